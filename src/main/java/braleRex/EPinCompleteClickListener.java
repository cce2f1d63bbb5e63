/*
 * Click handler that, for index 0, sends EPinAction.Done to the view model of a
 * CreateVirtualCardSetEPinFragment. For any other index it casts the fragment to m_2 and calls N0
 * with a fixed value.
 */
package braleRex;

import android.view.View;

import reflect.KProperty;

import ru.briverio.service.virtualCard.presentation.ePin.CreateVirtualCardSetEPinFragment;
import ru.briverio.service.virtualCard.presentation.ePin.CreateVirtualCardSetEPinViewModel;
import ru.briverio.service.virtualCard.presentation.ePin.EPinAction;

public final class EPinCompleteClickListener implements View.OnClickListener {
    public final int index;
    public final androidx.fragment.app.j_2 fragment;
    public EPinCompleteClickListener(int i, androidx.fragment.app.j_2 fVar) {
        this.index = i;
        this.fragment = fVar;
    }
    @Override 
    public final void onClick(View view) {
        switch (index) {
            case 0:
                CreateVirtualCardSetEPinFragment createVirtualCardSetEPinFragment = (CreateVirtualCardSetEPinFragment) fragment;
                KProperty<Object>[] properties = CreateVirtualCardSetEPinFragment.delegatedProperties;
                // The view model is taken from the fragment's viewModel holder at click time, not
                // at construction.
                CreateVirtualCardSetEPinViewModel viewModel = (CreateVirtualCardSetEPinViewModel) createVirtualCardSetEPinFragment.viewModel.getValue();
                viewModel.onAction(EPinAction.Done.INSTANCE);
                return;
            // Any index other than 0 lands here, including negative ones.
            default:
                ((com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.m_2) fragment)
                        .N0(com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.k_2.b_2.d_2.a);
                return;
        }
    }
}
