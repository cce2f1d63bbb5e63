package app.recovery.ui;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import ru.briverio.login.presentation.recovery.quiz.NextButtonClickContinuation;
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizFragment;
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizViewModel;

import ui.binding2.AutocompleteFormBinding;

public final class RecoveryQuizSubmitClickListener implements View.OnClickListener {
    public final AutocompleteFormBinding binding;
    public final RecoveryQuizFragment fragment;

    public RecoveryQuizSubmitClickListener(AutocompleteFormBinding binding, RecoveryQuizFragment fragment) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] delegatedProperties = RecoveryQuizFragment.$$delegatedProperties;
        AutocompleteFormBinding binding = this.binding;
        RecoveryQuizFragment fragment = this.fragment;
        // The input is validated again at submit time rather than relying on the button state.
        if (fragment.validateDateOfBirth(String.valueOf(binding.inputField.getText()))) {
            RecoveryQuizViewModel viewModel = fragment.getViewModel();
            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            viewModel.getClass();
            // The submit continuation is handed to the view model's scope, not the fragment's.
            BuildersKt.b(scope, null, null, new NextButtonClickContinuation(null, viewModel), 3);
            return;
        }
        // Invalid input shows the error and disables the button until the input validator enables
        // it again.
        binding.inputLayout.setError(fragment.V(2132017944));
        binding.button.setEnabled(false);
    }
}
