package app.ui.lambdas;

import android.view.View;

import androidx.fragment.app.Fragment;

import ru.briverio.profile.chat.presentation.SupportFragment;

/**
 * kind must match the fragment's class: a kind 0 handler on anything but a SupportFragment throws
 * ClassCastException on click.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ClickHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((SupportFragment) fragment).handleBack();
                return;
            default:
                // Another version's whole tickets screen (R8's m_2; the build's is TicketListFragment), in no file:
                // ((com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.m_2) fragment)
                //         .N0(com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.k_2.b_2.d_2.a);
                return;
        }
    }
}
