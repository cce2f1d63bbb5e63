/*
 * Click handler for the first of three option views in the TelvaVex fragment. Picking it enables
 * the primary button and records index 0 as the current selection.
 */
package telvavex;

import android.view.View;

import app.ui.binding3.OperationDetailsBinding;
import ru.briverio.paymentsrou.presentation.TelvaVexFragment;

public final class FirstOptionClickListener implements View.OnClickListener {
    public final OperationDetailsBinding binding;
    public final TelvaVexFragment fragment;

    public FirstOptionClickListener(OperationDetailsBinding operationDetailsBinding, TelvaVexFragment telvaVexFragment) {
        this.binding = operationDetailsBinding;
        this.fragment = telvaVexFragment;
    }

    @Override
    public final void onClick(View view) {
        fe.m_2<Object>[] properties = TelvaVexFragment.bindingProperties;
        // The button is enabled on any pick because a choice now exists, and nothing in this
        // handler turns it off again.
        this.binding.primaryButton.setEnabled(true);
        // Written straight into the fragment's field, so the last option tapped wins. The sibling
        // listeners write 1 and 2.
        this.fragment.selectedIndex = 0;
    }
}
