/*
 * An observer that shows each emitted string as a long toast. requireContext throws
 * IllegalStateException if the fragment is detached.
 */
package app.traders;

import android.widget.Toast;

public final class ToastObserver implements androidx.lifecycle.Observer<String> {
    public final TradersListFragment fragment;

    public ToastObserver(TradersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String it) {
        TradersListFragment.Companion companion = TradersListFragment.Companion;
        Toast.makeText(this.fragment.requireContext(), it, Toast.LENGTH_LONG).show();
    }
}
