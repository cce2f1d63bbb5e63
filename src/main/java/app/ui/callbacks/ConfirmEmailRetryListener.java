/*
 * On a click, shows a dialog on the held ConfirmEmailFragment. The dialog gets the results of two
 * V calls and a FragmentFactoryLambda built from that fragment and 1.
 */
package app.ui.callbacks;

import android.view.View;

import app.otp.resend.FragmentFactoryLambda;
import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.login.presentation.emailConfirmation.ConfirmEmailFragment;

public final class ConfirmEmailRetryListener implements View.OnClickListener {
	public final ConfirmEmailFragment fragment;

	public ConfirmEmailRetryListener(ConfirmEmailFragment confirmEmailFragment) {
		this.fragment = confirmEmailFragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		ConfirmEmailFragment confirmEmailFragment = this.fragment;
		// Apart from the action object, every argument matches the one in AddEmailClickListener,
		// including the 44.
		ExtensionsKt.showDialog(confirmEmailFragment, confirmEmailFragment.V(2132017554), confirmEmailFragment.V(2132018265), null, null, new FragmentFactoryLambda(confirmEmailFragment, 1), 44);
	}
}
