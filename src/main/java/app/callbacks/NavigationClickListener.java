package app.callbacks;

import android.view.View;

// import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.ButtonSimpleHolder; (in no file)

import kotlin.reflect.KProperty;

import app.ui.binding2.ShopsLorvarixLayoutBinding;
import ru.briverio.paymentsrou.presentation.TelvaVexFragment;

/**
 * The target is untyped. Mode 0 needs the web layout binding, 1 a button holder, and anything else
 * the payment fragment.
 */
public final class NavigationClickListener implements View.OnClickListener {
	public final int mode;
	public final Object target;

	public NavigationClickListener(int mode, Object target) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		int mode = this.mode;
		Object target = this.target;
		switch (mode) {
			case 0:
				((ShopsLorvarixLayoutBinding) target).webView.goBack();

				return;
			case 1:
				// The clicked view is passed on to the holder's handler.
				// Kept as a comment: the service desk's ticket button holder, in no file and no served artifact.
				// ButtonSimpleHolder.b((ButtonSimpleHolder) target, view);

				return;
			default:
				TelvaVexFragment telvaVexFragment = (TelvaVexFragment) target;

				// Kept as a comment: another version of the RO payment page (a static bindingProperties; the build's holds its view model internal); no screen of the build registers this kind.
				// KProperty<Object>[] propertyDelegates = TelvaVexFragment.bindingProperties;

				// telvaVexFragment.getViewModel().getClass();

				return;
		}
	}
}
