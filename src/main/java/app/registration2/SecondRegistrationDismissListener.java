/*
 * On dialog dismissal, sets the view model's stepState to ProfileStep, tags the profile's end date
 * with the string for resource 2132017698 when it is null or clears the tag otherwise, then
 * refreshes the profile state.
 */
package app.registration2;

import android.content.DialogInterface;

import core.result.TaggedValue;
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel;
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment;

public final class SecondRegistrationDismissListener implements DialogInterface.OnDismissListener {

   public final SignUpProfileFragment fragment;

   public SecondRegistrationDismissListener(SignUpProfileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      RegistrationViewModel vm = this.fragment.getViewModel();
      vm.stepState.setValue(RegistrationViewModel.NavigationStep.ProfileStep.INSTANCE);
      TaggedValue taggedValue = vm.profile.endDate;
      Object value = taggedValue.value;
      String tag;
      if(value == null) {
         tag = vm.stringResolver.getString(2132017698);
      } else {
         tag = null;
      }

      // The tag is written on every dismissal, so an end date set after an earlier null replaces
      // the old tag with null.
      taggedValue.tag = tag;
      vm.updateProfileState();
   }
}
