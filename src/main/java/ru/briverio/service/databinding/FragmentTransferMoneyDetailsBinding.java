package ru.briverio.service.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsView;

/**
 * Binding of the transfer details page (layout fragment_transfer_money_details): its error state and the
 * service details form. app/transfer/ui2/TransferMoneyDetailsBinder looks the views up.
 */
public final class FragmentTransferMoneyDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ErrorStateView transferMoneyDetailsErrorStateView;
    @NonNull
    public final ServiceDetailsView transferMoneyDetailsServiceDetailsView;

    public FragmentTransferMoneyDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull ErrorStateView transferMoneyDetailsErrorStateView,
            @NonNull ServiceDetailsView transferMoneyDetailsServiceDetailsView) {
        this.rootView = rootView;
        this.transferMoneyDetailsErrorStateView = transferMoneyDetailsErrorStateView;
        this.transferMoneyDetailsServiceDetailsView = transferMoneyDetailsServiceDetailsView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
