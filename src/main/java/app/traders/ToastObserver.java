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
        // Every emitted value is cast to String. A duration of 1 equals Toast.LENGTH_LONG.
        Toast.makeText(this.fragment.requireContext(), it, 1).show();
    }
}
