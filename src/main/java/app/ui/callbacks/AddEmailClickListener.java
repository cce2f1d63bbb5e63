/*
 * On a click, shows a dialog on the held AddEmailFragment. The dialog gets the results of two V
 * calls and an AddEmailDialogAction built from that fragment and 0.
 */
package app.ui.callbacks;

import android.view.View;

import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.login.presentation.emailConfirmation.AddEmailFragment;

public final class AddEmailClickListener implements View.OnClickListener {
	public final AddEmailFragment fragment;

	public AddEmailClickListener(AddEmailFragment addEmailFragment) {
		this.fragment = addEmailFragment;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		AddEmailFragment addEmailFragment = this.fragment;
		// The two numbers and the 44 match those in the other dialog listeners here, so changing
		// one copy leaves the dialogs out of step.
		ExtensionsKt.showDialog(addEmailFragment, addEmailFragment.V(2132017554), addEmailFragment.V(2132018265), null, null, new AddEmailDialogAction(addEmailFragment, 0), 44);
	}
}
