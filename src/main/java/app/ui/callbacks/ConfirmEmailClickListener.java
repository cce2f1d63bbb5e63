/*
 * On a click, clears the timer form's input error and passes State.Loading to the view model's
 * state through j. It then starts a SendAgainContinuation through CoroutineLauncher, using the
 * value q0_2.a returns for that view model.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.lifecycle.q0_2;

import async.CoroutineLauncher;
import ui.binding2.TimerFormBinding;

import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailFragment;
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailViewModel;
import ru.briverio.login.presentation.emailConfirmation.SendAgainContinuation;

public final class ConfirmEmailClickListener implements View.OnClickListener {
	public final TimerFormBinding binding;
	public final ConfirmEmailFragment fragment;

	public ConfirmEmailClickListener(TimerFormBinding timerFormBinding, ConfirmEmailFragment confirmEmailFragment) {
		this.binding = timerFormBinding;
		this.fragment = confirmEmailFragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		// Clearing first keeps an error from an earlier attempt from staying on screen while the
		// new request runs.
		this.binding.inputLayout.setError(null);
		ConfirmEmailViewModel viewModel = this.fragment.getViewModel();
		// This step comes before the launch, so Loading is handed over before the coroutine can do
		// anything with state.
		viewModel.state.j(ConfirmEmailViewModel.State.Loading.INSTANCE);
		// The continuation is built from the same view model whose state was just handed Loading.
		// The nulls and the 3 are passed to launch unchanged.
		CoroutineLauncher.launch(q0_2.a(viewModel), null, null, new SendAgainContinuation(viewModel, null), 3);
	}
}
