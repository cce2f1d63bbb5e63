package app.registration2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel;
import ru.briverio.login.presentation.signUp.registration.SignUpEmailVerificationFragment;

/**
 * Resends the verification email from SignUpEmailVerificationFragment.
 */
public final class ResendEmailClickListener implements View.OnClickListener {

   public final SignUpEmailVerificationFragment fragment;

   public ResendEmailClickListener(SignUpEmailVerificationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      RegistrationViewModel vm = this.fragment.getViewModel();
      // The state switches to EmailSent before the resend coroutine starts, so the screen reflects
      // it at once.
      vm.emailVerificationState.setValue(new RegistrationViewModel.EmailVerificationState.EmailSent(new RegistrationViewModel.Validated<>(vm.emailVerification, vm.isSmsCodeComplete(), false)));
      // Runs in the view model scope, so clearing the view model cancels it.
      sf.h_2.b(ViewModelKt.getViewModelScope(vm), null, null, new ResendEmailCoroutine(vm, null), 3);
      this.fragment.getViewModel().validateInputs("email_confirmation", "resend-email", this.fragment.titleName, "resend-email", "resend-email");
   }
}
