package app.signup.europe;

import android.widget.CompoundButton;

import Kd.x_2;
import Yd.p_2;
import app.registration.RegistrationDocument;

public final class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final RegistrationDocument consent;
   public final SelectableItemViewHolder owner;

   public ConsentCheckListener(SelectableItemViewHolder selectableItemViewHolder, RegistrationDocument registrationDocument) {
      this.owner = selectableItemViewHolder;
      this.consent = registrationDocument;
   }

   @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // isPressed filters out changes made from code, so only user taps reach onCheckedChange.
      if(!buttonView.isPressed()) {
         return;
      }
      p_2<RegistrationDocument, Boolean, x_2> onCheckedChange = this.owner.onCheckedChange;
      Boolean checked = isChecked;
      onCheckedChange.invoke(this.consent, checked);
   }
}
