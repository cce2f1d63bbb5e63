/*
 * Body of the OTP screen. On each run it reads the current OtpViewModel.OtpUiState from the
 * captured state holder and passes its fields, with five callbacks bound to the fragment, to
 * OtpInputSection.ShowOtpContent. The callbacks are OtpValueSubmit, OtpCompleteAction,
 * OtpCancelAction, OtpBackAction and an IndexedAction with index 0 used for retry. Each is cached
 * in the composer and rebuilt only when composer.B reports the fragment as changed or the slot
 * holds the l_2.a_2.a marker. When composer.r rejects the change flags, composer.F is called and
 * the state is not read.
 */
package app.otp.resend;

import W0.K1_2;
import W0.l_2$a_2$a;
import W0.u0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import ru.briverio.otp.presentation.OtpFragment;
import ru.briverio.otp.presentation.OtpViewModel;

public final class OtpStateContent implements Function2 {
    public final OtpFragment fragment;
    public final K1_2 state;

    /**
     * stateFlow arrives typed as u0_2 but is kept as K1_2; only getValue() is used on it.
     */
    public OtpStateContent(OtpFragment otpFragment, u0_2 stateFlow) {
        this.fragment = otpFragment;
        this.state = stateFlow;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        W0.l_2 composer = (W0.l_2) firstArg;
        int i = (Integer) secondArg;
        // The same flag test as in OtpScreenContent: i = 2 gives r(0, false), while i = 3 gives
        // r(1, true).
        if (composer.r(i & 1, (i & 3) != 2)) {

            // Each field cast from getValue() to OtpUiState fails with ClassCastException if the
            // holder has a value of any other type.
            List<String> otpValues = ((OtpViewModel.OtpUiState) state.getValue()).otpValues;
            String errorMessage = ((OtpViewModel.OtpUiState) state.getValue()).errorMessage;
            boolean isSubmitButtonEnabled = ((OtpViewModel.OtpUiState) state.getValue()).isSubmitButtonEnabled;
            boolean isLoading = ((OtpViewModel.OtpUiState) state.getValue()).isLoading;
            boolean isInitialLoading = ((OtpViewModel.OtpUiState) state.getValue()).isInitialLoading;
            int remainingTime = ((OtpViewModel.OtpUiState) state.getValue()).remainingTime;
            boolean canResendOtp = ((OtpViewModel.OtpUiState) state.getValue()).canResendOtp;

            final OtpFragment finalView = fragment;

            // Each of the five blocks below follows one pattern: read composer.z(), and if
            // composer.B(finalView) is true or the value is the marker, build a new callback and
            // store it with composer.t; otherwise reuse what was read.
            boolean changed1 = composer.B(finalView);
            Object rememberedValue = composer.z();
            l_2$a_2$a empty = W0.l_2.a_2.a;
            if (changed1 || rememberedValue == empty) {
                rememberedValue = new OtpValueSubmit(finalView);
                composer.t(rememberedValue);
            }
            Function2 onValueSubmit = (Function2) rememberedValue;


            boolean changed2 = composer.B(finalView);
            Object rememberedValue2 = composer.z();
            if (changed2 || rememberedValue2 == empty) {
                // The 0 passed to OtpCompleteAction selects its behavior; it is not a count.
                rememberedValue2 = new OtpCompleteAction(0, finalView);
                composer.t(rememberedValue2);
            }
            Function1 onComplete = (Function1) rememberedValue2;


            boolean changed3 = composer.B(finalView);
            Object rememberedValue3 = composer.z();
            if (changed3 || rememberedValue3 == empty) {
                // OtpCancelAction also receives 0 as its first argument.
                rememberedValue3 = new OtpCancelAction(0, finalView);
                composer.t(rememberedValue3);
            }
            Function1 onCancelAction = (Function1) rememberedValue3;


            boolean changed4 = composer.B(finalView);
            Object rememberedValue4 = composer.z();
            if (changed4 || rememberedValue4 == empty) {
                // OtpBackAction is built with 0 as its first argument as well.
                rememberedValue4 = new OtpBackAction(0, finalView);
                composer.t(rememberedValue4);
            }
            Function0 onBack = (Function0) rememberedValue4;


            boolean changed5 = composer.B(finalView);
            Object rememberedValue5 = composer.z();
            if (changed5 || rememberedValue5 == empty) {
                // IndexedAction with index 0 casts the fragment to OtpFragment and sends
                // SubmitClick, so retry sends the same view model event as submit.
                rememberedValue5 = new IndexedAction(finalView, 0);
                composer.t(rememberedValue5);
            }
            Function0 onRetry = (Function0) rememberedValue5;


            // The state fields are passed in a different order from the order they are read above;
            // for example, isInitialLoading is second and errorMessage is seventh. The five
            // callbacks follow, then the composer and 0.
            OtpInputSection.ShowOtpContent(
                    otpValues,
                    isInitialLoading,
                    isLoading,
                    isSubmitButtonEnabled,
                    canResendOtp,
                    remainingTime,
                    errorMessage,
                    onValueSubmit,
                    onComplete,
                    onCancelAction,
                    onBack,
                    onRetry,
                    composer,
                    0);

        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
