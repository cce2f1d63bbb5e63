/*
 * Back-button handler for the TelvaVex fragment. It takes the fragment's view model through
 * getViewModel and sends a single Back command to that model's navigator, ignoring the clicked
 * view.
 */
package telvavex;

import android.view.View;

import app.navigation.NavigationCommand;
import ru.briverio.paymentsrou.presentation.TelvaVexFragment;

public final class TelvaVexBackClickListener implements View.OnClickListener {
    public final TelvaVexFragment fragment;

    public TelvaVexBackClickListener(TelvaVexFragment telvaVexFragment) {
        this.fragment = telvaVexFragment;
    }

    @Override
    public final void onClick(View view) {
        fe.m_2<Object>[] properties = TelvaVexFragment.bindingProperties;
        TelvaVexFragment telvaVexFragment = this.fragment;
        telvaVexFragment.getViewModel().navigator.navigate(NavigationCommand.Back.INSTANCE);
    }
}
