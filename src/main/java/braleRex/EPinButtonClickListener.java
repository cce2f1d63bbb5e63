/*
 * Click handler shared by two fragment types, chosen by the index given at construction. With
 * index 0 the fragment is cast to CreateVirtualCardSetEPinFragment, and the click becomes an
 * action for its view model, picked from that fragment's navigation arguments. Any other index
 * casts the fragment to m_2 and calls N0 with a fixed value.
 */
package braleRex;

import android.view.View;

import androidx.lifecycle.r0_2;

import navhost.LazyNavArgs;

import reflect.KProperty;

import ru.briverio.service.virtualCard.presentation.ePin.CreateVirtualCardSetEPinFragment;
import ru.briverio.service.virtualCard.presentation.ePin.CreateVirtualCardSetEPinViewModel;
import ru.briverio.service.virtualCard.presentation.ePin.EPinAction;

public final class EPinButtonClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The fragment passed with it must match that branch's cast, or
     * the click throws ClassCastException.
     */
    public final int index;
    public final androidx.fragment.app.j_2 fragment;
    public EPinButtonClickListener(int i, androidx.fragment.app.j_2 fVar) {
        this.index = i;
        this.fragment = fVar;
    }
    @Override 
    public final void onClick(View view) {
        switch (index) {
            case 0:
                CreateVirtualCardSetEPinFragment createVirtualCardSetEPinFragment = (CreateVirtualCardSetEPinFragment) fragment;
                r0_2 viewModelLazy = createVirtualCardSetEPinFragment.viewModel;
                KProperty<Object>[] properties = CreateVirtualCardSetEPinFragment.delegatedProperties;
                LazyNavArgs navArgs = createVirtualCardSetEPinFragment.navArgs;
                // In update mode the button sends Cancel. Otherwise it sends Confirm with the
                // productId taken from the same arguments.
                if (((CreateVirtualCardSetEPinFragmentArgs) navArgs.getValue()).isUpdate) {
                    CreateVirtualCardSetEPinViewModel viewModel = (CreateVirtualCardSetEPinViewModel) viewModelLazy.getValue();
                    viewModel.onAction(EPinAction.Cancel.INSTANCE);
                    return;
                } else {
                    CreateVirtualCardSetEPinViewModel viewModel2 = (CreateVirtualCardSetEPinViewModel) viewModelLazy.getValue();
                    String id2 = ((CreateVirtualCardSetEPinFragmentArgs) navArgs.getValue()).productId;
                    viewModel2.onAction(new EPinAction.Confirm(id2));
                    return;
                }
            default:
                ((com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.m_2) fragment)
                        .N0(com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.k_2.b_2.g_2.a);
                return;
        }
    }
}
