/*
 * Handles the select-all checkbox on the registration form. On a user toggle, it sets every entry
 * of the profile's checkedDocuments map to the new state and posts a new Content view state that
 * carries that state in both flags. Changes made from code are ignored through isPressed.
 */
package app.signup.europe;

import android.widget.CompoundButton;

import fe.m_2;
import app.profile.ui.ProfileUi;
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment;
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationViewModel;

import java.util.Map;

public final class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
   public final EuropeRegistrationFragment fragment;

   public SelectAllCheckListener(EuropeRegistrationFragment europeRegistrationFragment) {
      this.fragment = europeRegistrationFragment;
   }

   @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      m_2[] delegatedProperties = EuropeRegistrationFragment.$$delegatedProperties;
      if(!buttonView.isPressed()) {
         return;
      }
      EuropeRegistrationViewModel fragment = this.fragment.getViewModel();
      ProfileUi ui = fragment.profile;
      // Only existing keys are written. Replacing a value for a key already present is not a
      // structural change, so a standard map does not throw ConcurrentModificationException during
      // this loop. With an empty map, nothing changes but the state is still posted.
      for(Object element: ui.checkedDocuments.entrySet()) {
         ((Map)ui.checkedDocuments).put(((Map.Entry)element).getKey(), Boolean.valueOf(isChecked));
      }
      fragment.viewState.j(new EuropeRegistrationViewModel.ViewState.Content(new EuropeRegistrationViewModel.FieldState(fragment.profile, isChecked, isChecked, false)));
   }
}
