/*
 * Focus listener for a registration text field. It shows a stored hint while the field has focus.
 * When focus leaves, it clears the hint and hands the field's current text to a
 * RegistrationDateValidator.
 */
package app.login.registration;

import android.view.View;

import kotlin.reflect.KProperty;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;
import ru.briverio.login.presentation.signUpV2.RegistrationFragment;

public final class HintFocusListener implements View.OnFocusChangeListener {
    public final TextInputEditTextAutofillTypeNone editText;
    public final String hint;
    public final RegistrationDateValidator onUnfocused;

    public HintFocusListener(TextInputEditTextAutofillTypeNone textInputEditTextAutofillTypeNone, RegistrationDateValidator registrationDateValidator, String str) {
        this.editText = textInputEditTextAutofillTypeNone;
        this.onUnfocused = registrationDateValidator;
        this.hint = str;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        KProperty<Object>[] propertyDelegates = RegistrationFragment.propertyDelegates;
        TextInputEditTextAutofillTypeNone textInputEditTextAutofillTypeNone = this.editText;
        // A false z means focus was lost. The hint is emptied and the text, taken with toString,
        // goes to the validator. The early return keeps the hint from being set again below.
        if (!z) {
            textInputEditTextAutofillTypeNone.setHint("");
            this.onUnfocused.invoke(textInputEditTextAutofillTypeNone.getText().toString());
            return;
        }
        // On gaining focus only the hint is restored; no validation runs in this case.
        textInputEditTextAutofillTypeNone.setHint(this.hint);
    }
}
