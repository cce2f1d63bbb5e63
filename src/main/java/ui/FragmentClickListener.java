package Ui;

import android.view.View;

import androidx.fragment.app.j_2;
import androidx.lifecycle.q0_2;

import events.EventFragment;
import ticket.feature.ScreenEvent;
import fe.m_2;

/**
 * Click listener for two fragments. Kind 0 expects a BaseEmailRecoveryFragment, any other kind an
 * EventFragment, and a mismatch throws on click.
 */
public final class FragmentClickListener implements View.OnClickListener {

    // Selects which of the shared click actions runs.
    public final int kind;
    public final j_2 fragment;

    public FragmentClickListener(int kind, j_2 fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        j_2 fragment = this.fragment;
        switch (kind) {
            case 0:
                BaseEmailRecoveryFragment baseEmailRecoveryFragment = (BaseEmailRecoveryFragment) fragment;
                m_2<Object>[] properties = BaseEmailRecoveryFragment.bindingPropertyDelegates;
                BaseEmailRecoveryViewModel viewModel = baseEmailRecoveryFragment.getViewModel();
                // Each click starts a new recover-request coroutine, so repeated taps start
                // several.
                sf.h_2.b(q0_2.a(viewModel), null, null, new RecoverRequestCoroutine(viewModel, null), 3);
                return;
            default:
                ((EventFragment) fragment).sendEvent(new ScreenEvent.Rating(5, null));
                return;
        }
    }
}
