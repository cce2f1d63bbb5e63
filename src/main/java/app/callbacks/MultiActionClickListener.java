package app.callbacks;

import android.view.View;

import kotlin.reflect.KProperty;

import app.navigation.NavigationCommand;
import ru.briverio.core.common.BaseNavigationFragment;
import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.paymentsrou.presentation.OnlyWebViewTelvaVexFragment;
import ru.briverio.service.home.presentation.details.HomeDetailsFragment;
import ru.briverio.service.home.presentation.details.HomeDetailsViewModel;
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore;
// import app.traders.FragmentSupplier; (out of the build)
import androidx.navigation.ActionOnlyNavDirections;
import ru.briverio.shops.R;

/**
 * The constructor takes the fragment first and the mode second. Mode 0 is the trader web store, 1
 * home details, and anything else the web-only payment screen.
 */
public final class MultiActionClickListener implements View.OnClickListener {
	public final int mode;
	public final BaseNavigationFragment target;

	public MultiActionClickListener(BaseNavigationFragment baseNavigationFragment, int mode) {
		this.mode = mode;
		this.target = baseNavigationFragment;
	}

	@Override
	public final void onClick(View view) {
		int mode = this.mode;
		BaseNavigationFragment target = this.target;
		switch (mode) {
			case 0:
				((TraderWebSiteStore) target).getViewModel().getNavigator().navigate(new NavigationCommand.To(new ActionOnlyNavDirections(R.id.shopsDetailsFragment)));
				return;
			case 1:
				HomeDetailsFragment fragment = (HomeDetailsFragment) target;
				int defaultFlags = HomeDetailsFragment.DEFAULT_FLAGS;
				fragment.getViewModel().reloadFields();
				return;
			default:
				// Kept as a comment: another version of the RO web-only payment page (a static bindingProperties, public args with dialogParams) and app/traders/FragmentSupplier, out of the build; no screen of the build registers this kind.
				// OnlyWebViewTelvaVexFragment fragment2 = (OnlyWebViewTelvaVexFragment) target;
				// KProperty<Object>[] bindingProperties = OnlyWebViewTelvaVexFragment.bindingProperties;
				// The dialog's title and message come from the screen's dialog parameters. The
				// supplier is built with mode 2 and the same fragment.
				// ExtensionsKt.showMessageDialog(fragment2, fragment2.V(fragment2.getArgs().dialogParams.getDialogTittle()), fragment2.V(fragment2.getArgs().dialogParams.getDialogMsg()), null, fragment2.V(2132017545), new FragmentSupplier(2, fragment2), 20);
		}
	}
}
