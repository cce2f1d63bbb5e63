package app.callbacks;

import android.view.View;

import kotlin.reflect.KProperty;

// import app.advance.ActionInvoker; (in no file)
import ru.briverio.core.common.BaseNavigationFragment;
import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment;
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore;

/**
 * Mode 0 hands 5 to the trader web store's badge count. Any other mode opens the European
 * registration alert with an ActionInvoker callback.
 */
public final class EuropeClickListener implements View.OnClickListener {
	public final int mode;
	public final BaseNavigationFragment target;

	public EuropeClickListener(BaseNavigationFragment target, int mode) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int mode = this.mode;
		BaseNavigationFragment target = this.target;
		switch (mode) {
			case 0:
				((TraderWebSiteStore) target).getViewModel().getBadgeCount().setValue(5);
				return;
			default:
				// Kept as a comment: another version of the Europe registration page (a static bindingDelegates; its alert's callback app.advance.ActionInvoker(3), in no file); the build's EuropeRegistrationFragment shows no such alert.
				// EuropeRegistrationFragment europeRegistrationFragment = (EuropeRegistrationFragment) target;
				// KProperty<Object>[] bindingDelegates = EuropeRegistrationFragment.bindingDelegates;
				// The arguments match the alert in RegistrationClickListener, so keep both in step
				// when the dialog changes.
				// ExtensionsKt.showAlertDialogFragment(europeRegistrationFragment, europeRegistrationFragment.V(2132017554), europeRegistrationFragment.V(2132018265), 2132017748, 2132017744, new ActionInvoker(3, europeRegistrationFragment), 32);
		}
	}
}
