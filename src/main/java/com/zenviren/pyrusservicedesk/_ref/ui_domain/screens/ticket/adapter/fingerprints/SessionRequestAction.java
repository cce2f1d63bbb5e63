/*
 * Zero-argument callback that holds a single object. Variant 0 passes the stored ImageView to
 * CommentAttachmentHolder.handleImageView. Any other variant starts a file download for a
 * PeldeBexInsuranceDialog, using the dialog's currentText and the current session token. It also
 * passes two callbacks built over the same dialog.
 */
package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.widget.ImageView;

import app.peldebex.dialog.PeldeBexInsuranceDialog;
import app.peldebex.dialog.TokenAwareViewModel;

import loan.history.DeferredScreenAction;
import loan.history.DeferredScreenLoader;

import ru.briverio.core.domain.model.Session;
import ru.briverio.core.utils.ExtensionsKt;

public final class SessionRequestAction implements Function0 {
    public final int variant;
    public final Object first;

    public SessionRequestAction(int variant, Object first) {
        this.variant = variant;
        this.first = first;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CommentAttachmentHolder.handleImageView((ImageView) this.first);
            default:
                PeldeBexInsuranceDialog dialog = (PeldeBexInsuranceDialog) this.first;
                // The session is fetched fresh on each invoke, so a token that changed after
                // construction is picked up.
                Session session = ((TokenAwareViewModel) dialog.viewModel.getValue()).accessTokenRepository.getSession();
                String str = session != null ? session.token : null;
                // With no session or no token the download still starts, with an empty token
                // string instead of being skipped.
                if (str == null) {
                    str = "";
                }
                ExtensionsKt.downloadFileWithCallbacks(dialog, dialog.currentText, str, new DeferredScreenAction(2, dialog), new DeferredScreenLoader(1, dialog));
                return Unit.INSTANCE;
        }
    }
}
