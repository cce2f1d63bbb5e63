/*
 * Forwards a user's tap on a consent checkbox to the owning view holder's onCheckedChange
 * callback, passing the RegistrationDocument bound to this row together with the new checked
 * state.
 */
package app.signup.europe;

import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.registration.RegistrationDocument;

public final class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final RegistrationDocument consent;
   public final SelectableItemViewHolder owner;

   public ConsentCheckListener(SelectableItemViewHolder selectableItemViewHolder, RegistrationDocument registrationDocument) {
      this.owner = selectableItemViewHolder;
      this.consent = registrationDocument;
   }

   @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // isPressed is true only while the user is touching the button, so setChecked calls made
      // from code (for example while binding a row) never reach the callback.
      if(!buttonView.isPressed()) {
         return;
      }
      Function2<RegistrationDocument, Boolean, Unit> onCheckedChange = this.owner.getOnCheckedChange();
      Boolean checked = isChecked;
      onCheckedChange.invoke(this.consent, checked);
   }
}
