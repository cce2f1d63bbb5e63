/*
 * Closes the VirtualCardHelpDialog it was built with on any click; it does not read the clicked
 * view.
 */
package app.virtualcard.ui;

import android.view.View;

import kotlin.reflect.KProperty;

import ru.briverio.service.virtualCard.presentation.VirtualCardHelpDialog;

public final class HelpDialogClickListener implements View.OnClickListener {
    public final VirtualCardHelpDialog dialog;

    public HelpDialogClickListener(VirtualCardHelpDialog dialog2) {
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        KProperty<?>[] kPropertyArr = VirtualCardHelpDialog.PROPERTIES;
        this.dialog.dismiss();
    }
}
