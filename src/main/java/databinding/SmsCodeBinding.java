package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;
import ru.briverio.core.views.TimerView;

/**
 * Binding for sms_code_layout (a ScrollView root); references are final and fixed at construction.
 */
public final class SmsCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditTextAutofillTypeNone smsCodeConfirmationInput;

  @NonNull
  public final TextInputLayout smsCodeConfirmationInputSmsCodeTextInputLayout;

  @NonNull
  public final MaterialTextView smsCodeConfirmationMaterialTextView;

  @NonNull
  public final MaterialTextView smsCodeConfirmationPhoneNumberMaterialTextView;

  @NonNull
  public final ProgressBar smsCodeConfirmationProgressBar;

  @NonNull
  public final MaterialButton smsCodeConfirmationSendAgainMaterialButton;

  @NonNull
  public final TimerView smsCodeConfirmationTimerView;

  public SmsCodeBinding(@NonNull final ScrollView rootView,
      @NonNull final TextInputEditTextAutofillTypeNone smsCodeConfirmationInput,
      @NonNull final TextInputLayout smsCodeConfirmationInputSmsCodeTextInputLayout,
      @NonNull final MaterialTextView smsCodeConfirmationMaterialTextView,
      @NonNull final MaterialTextView smsCodeConfirmationPhoneNumberMaterialTextView,
      @NonNull final ProgressBar smsCodeConfirmationProgressBar,
      @NonNull final MaterialButton smsCodeConfirmationSendAgainMaterialButton,
      @NonNull final TimerView smsCodeConfirmationTimerView) {
    this.rootView = rootView;
    this.smsCodeConfirmationInput = smsCodeConfirmationInput;
    this.smsCodeConfirmationInputSmsCodeTextInputLayout = smsCodeConfirmationInputSmsCodeTextInputLayout;
    this.smsCodeConfirmationMaterialTextView = smsCodeConfirmationMaterialTextView;
    this.smsCodeConfirmationPhoneNumberMaterialTextView = smsCodeConfirmationPhoneNumberMaterialTextView;
    this.smsCodeConfirmationProgressBar = smsCodeConfirmationProgressBar;
    this.smsCodeConfirmationSendAgainMaterialButton = smsCodeConfirmationSendAgainMaterialButton;
    this.smsCodeConfirmationTimerView = smsCodeConfirmationTimerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
