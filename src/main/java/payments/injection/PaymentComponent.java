package payments.injection;

import app.dialog.additionalinfo.AdditionalInfoDialogFragment;
import app.dialog.additionalinfo.ProtectDialog;
import com.effective.payments.presentation.B2pPaymentFragment;
import com.effective.payments.presentation.PaymentFragment;
import com.effective.payments.presentation.PaymentStatusFragment;
import com.effective.payments.presentation.WebPaymentFragment;
import com.effective.payments.presentation.addCardScreen.AddCardFragment;
import com.effective.payments.presentation.b2pVerifyingScreen.B2pVerifyingFragment;
import com.effective.payments.presentation.jaltaRex.JaltaRexFragment;
import com.effective.payments.presentation.myCardsScreen.MyCardsFragment;
import com.effective.payments.presentation.reschedule.RescheduleConfirmationBottomSheet;
import com.effective.payments.presentation.reschedule.ReschedulePaymentErrorFragment;
import com.effective.payments.presentation.reschedule.ReschedulePaymentFragment;
import com.effective.payments.presentation.reschedule.ReschedulePaymentSuccessFragment;
import kotlinx.coroutines.CoroutineScope;

/**
 * The payment screens' injector as DaggerPaymentComponent implements it. The screens call
 * inject(this); each inject form hands on to the component's method for that screen.
 */
public interface PaymentComponent {
  void injectMyCardsFragment(MyCardsFragment fragment);

  void injectPaymentStatusFragment(PaymentStatusFragment fragment);

  void injectWebPaymentFragment(WebPaymentFragment fragment);

  void injectReschedulePaymentSuccessFragment(ReschedulePaymentSuccessFragment fragment);

  void injectReschedulePaymentFragment(ReschedulePaymentFragment fragment);

  void injectB2pVerifyingFragment(B2pVerifyingFragment fragment);

  void injectB2pPaymentFragment(B2pPaymentFragment fragment);

  void injectReschedulePaymentErrorFragment(ReschedulePaymentErrorFragment fragment);

  void injectPaymentFragment(PaymentFragment fragment);

  void injectJaltaRexFragment(JaltaRexFragment fragment);

  void injectRescheduleConfirmationBottomSheet(RescheduleConfirmationBottomSheet sheet);

  CoroutineScope getPaymentApi();

  void injectVerifyingBottomSheet(ProtectDialog dialog);

  void injectBottomSheet(AdditionalInfoDialogFragment dialog);

  void injectAddCardFragment(AddCardFragment fragment);

  default void inject(MyCardsFragment fragment) { injectMyCardsFragment(fragment); }

  default void inject(PaymentStatusFragment fragment) { injectPaymentStatusFragment(fragment); }

  default void inject(WebPaymentFragment fragment) { injectWebPaymentFragment(fragment); }

  default void inject(ReschedulePaymentSuccessFragment fragment) { injectReschedulePaymentSuccessFragment(fragment); }

  default void inject(ReschedulePaymentFragment fragment) { injectReschedulePaymentFragment(fragment); }

  default void inject(B2pVerifyingFragment fragment) { injectB2pVerifyingFragment(fragment); }

  default void inject(B2pPaymentFragment fragment) { injectB2pPaymentFragment(fragment); }

  default void inject(ReschedulePaymentErrorFragment fragment) { injectReschedulePaymentErrorFragment(fragment); }

  default void inject(PaymentFragment fragment) { injectPaymentFragment(fragment); }

  default void inject(JaltaRexFragment fragment) { injectJaltaRexFragment(fragment); }

  default void inject(RescheduleConfirmationBottomSheet sheet) { injectRescheduleConfirmationBottomSheet(sheet); }

  default void inject(ProtectDialog dialog) { injectVerifyingBottomSheet(dialog); }

  default void inject(AdditionalInfoDialogFragment dialog) { injectBottomSheet(dialog); }

  default void inject(AddCardFragment fragment) { injectAddCardFragment(fragment); }
}
