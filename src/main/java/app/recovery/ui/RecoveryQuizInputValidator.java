package app.recovery.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizFragment;

import ui.binding2.AutocompleteFormBinding;

/**
 * Recomputes the button's enabled state from the date-of-birth input each time it is invoked.
 */
public final class RecoveryQuizInputValidator implements Function1 {
    public final AutocompleteFormBinding binding;
    public final RecoveryQuizFragment fragment;

    public RecoveryQuizInputValidator(AutocompleteFormBinding binding, RecoveryQuizFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The argument must be a Boolean or the cast throws. Only the current input text decides the
     * result.
     */
    @Override
    public final Object invoke(Object p1) {
        ((Boolean)p1).booleanValue();
        KProperty<Object>[] delegatedProperties = RecoveryQuizFragment.$$delegatedProperties;
        this.binding.button.setEnabled(this.fragment.validateDateOfBirth(String.valueOf(this.binding.inputField.getText())));
        return Unit.INSTANCE;
    }
}
