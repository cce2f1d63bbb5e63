/*
 * One Function1 class with three behaviours chosen by kind. Kind 0 stores an encrypted key and
 * marks an SMS code view model as loading. Kind 1 builds a MotionInterpolator. Any other kind
 * computes a function result and records it in a map.
 */
package app.login.registration;

import android.content.SharedPreferences;
import android.os.Build;

import animation.MotionInterpolator;
import animation.MotionState;

import functions.Function1;

import java.util.LinkedHashMap;

import lang.Unit;

import ru.briverio.login.presentation.signUpV2.SmsCodeViewModel;

public final class RegistrationMultiLambda implements Function1 {
    /**
     * Selects the switch branch in invoke. Target and extra are cast to types that depend on it,
     * so a mismatched pairing throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public RegistrationMultiLambda(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                SmsCodeViewModel smsCodeViewModel = (SmsCodeViewModel) target;
                String value = (String) extra;
                // Below API 23 nothing is written to preferences, yet loading is still set to
                // true.
                if (Build.VERSION.SDK_INT >= 23) {
                    SharedPreferences.Editor edit = smsCodeViewModel.sharedPreferences.edit();
                    // The extra string is encrypted by the view model's keystore use case and
                    // saved under publicCipherKey. apply commits it asynchronously.
                    edit.putString("publicCipherKey", smsCodeViewModel.keyStoreUseCase.encrypt(value));
                    edit.apply();
                }
                smsCodeViewModel.isLoading.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // The argument obj is ignored, and each call returns a fresh interpolator.
                return new MotionInterpolator((MotionState) target, (MotionState.MotionSpec) extra);
            default:
                // memoizes the wrapped function's result per argument
                Function1 function = (Function1) target;
                LinkedHashMap cache = (LinkedHashMap) extra;
                Object invoke = function.invoke(obj);
                // The put happens after every call, so an equal argument replaces its earlier
                // entry. A null result is stored too.
                cache.put(obj, invoke);
                return invoke;
        }
    }
}
