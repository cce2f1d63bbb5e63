/*
 * When the dialog is dismissed, moves the registration view model's smsCodeState to NextAction,
 * tags the profile's start date when it has no value, and refreshes the profile state.
 */
package app.registration2;

import android.content.DialogInterface;

import core.result.TaggedValue;
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel;
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment;

public final class RegistrationDismissListener implements DialogInterface.OnDismissListener {

   public final SignUpProfileFragment fragment;

   public RegistrationDismissListener(SignUpProfileFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      RegistrationViewModel vm = this.fragment.getViewModel();
      vm.smsCodeState.setValue(RegistrationViewModel.ProfileAction.NextAction.INSTANCE);
      TaggedValue taggedValue = vm.profile.startDate;
      Object value = taggedValue.value;
      String tag;
      // A null start date gets the string for resource 2132017698 as its tag; a set date gets a
      // null tag, so an earlier tag is removed.
      if(value == null) {
         tag = vm.stringResolver.getString(2132017698);
      } else {
         tag = null;
      }

      taggedValue.tag = tag;
      // This runs after the tag is written, so the refresh sees the new tag.
      vm.updateProfileState();
   }
}
