/*
 * Loads a legal PDF through the shared AgreementDocumentsViewModel of the SMS verification
 * fragment, choosing how to load it by the current language.
 */
package app.registration2;

import androidx.lifecycle.ViewModelKt;

import core.storage.LocaleManager;
import ru.briverio.login.presentation.signUp.registration.SmsCodeVerificationFragment2;

public final class PrivacyPolicyClickAction implements Yd.a_2 {

   public final SmsCodeVerificationFragment2 fragment;

   public PrivacyPolicyClickAction(SmsCodeVerificationFragment2 fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      AgreementDocumentsViewModel vm = (AgreementDocumentsViewModel)this.fragment.sharedViewModel.getValue();
      // For any language other than Russian, LoadLegalPdfCoroutine is built with the view model
      // and a fixed document name and handed to sf.h_2.b with the view model's scope; Russian uses
      // loadPdfDocument with a short key.
      if (!vm.multiLanguage.getLanguage().equals(LocaleManager.Language.RussianLanguage.INSTANCE)) {
         sf.h_2.b(ViewModelKt.getViewModelScope(vm), null, null, new LoadLegalPdfCoroutine(vm, "Politica_de_Confidentialitate", null), 3);
      } else {
         vm.loadPdfDocument("asp");
      }

      return Kd.x_2.a;
   }
}
