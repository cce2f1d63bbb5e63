/*
 * Toggles the expanded state of the info fragment's operation details view with animation, and
 * logs "card_details_shown" only when the view is collapsed before the toggle. The event check
 * reads the detailsView captured at construction, while the toggle reads the binding's
 * detailsView.
 */
package app.virtualcard.ui;

import app.payment.web.PaymentEventLogger;
import ru.briverio.core.views.operationDetails.OperationDetailsView;
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment;

public final class ShowDetailsAction implements Yd.a_2 {
    public final OperationDetailsView detailsView;
    public final CreateVirtualCardInfoFragment fragment;

    public ShowDetailsAction(OperationDetailsView operationDetailsView,
            CreateVirtualCardInfoFragment createVirtualCardInfoFragment) {
        this.detailsView = operationDetailsView;
        this.fragment = createVirtualCardInfoFragment;
    }

    @Override
    public final Object invoke() {
        fe.m_2<Object>[] kPropertyArr = CreateVirtualCardInfoFragment.delegatedProperties;
        boolean expanded = this.detailsView.expanded;
        // For example, collapsed (false) logs the event and then expands, while expanded (true)
        // logs nothing and collapses.
        if (!expanded) {
            PaymentEventLogger.sendEvent("card_details_shown", this.fragment.getAnalyticsTracker());
        }
        this.fragment.getBinding().detailsView
                .setExpandedWithAnimation(!this.fragment.getBinding().detailsView.expanded);
        return Kd.x_2.a;
    }
}
