/*
 * On a click, marks the email as sent again in the registration view model, launches
 * ResendEmailCoroutine in the view model's scope, and reports the action through validateInputs.
 */
package app.registration2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel;
import ru.briverio.login.presentation.signUp.registration.SignUpEmailVerificationFragment;

public final class ResendEmailClickListener implements View.OnClickListener {

   public final SignUpEmailVerificationFragment fragment;

   public ResendEmailClickListener(SignUpEmailVerificationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View it) {
      RegistrationViewModel vm = this.fragment.getViewModel();
      // The state is set before the coroutine starts and holds the current email, the result of
      // checkManualCode and false.
      vm.getEmailVerificationState().setValue(new RegistrationViewModel.EmailVerificationState.EmailSent(new RegistrationViewModel.Validated<>(vm.getEmail(), vm.checkManualCode(), false)));
      // Launched in the view model scope with default start, the coroutine is cancelled when that
      // scope is cancelled.
      BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResendEmailCoroutine(vm, null));
      // validateInputs receives only fixed labels and the fragment's title name.
      this.fragment.getViewModel().validateInputs("email_confirmation", "resend-email", this.fragment.getTitleName(), "resend-email", "resend-email");
   }
}
