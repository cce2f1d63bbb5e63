/*
 * Logs an analytics event when the recipient field on the gift sending screen receives Next or
 * Done from the keyboard, and reports the action as handled.
 */
package app.gift;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.payment.web.PaymentEventLogger;

import kotlin.reflect.KProperty;

import ru.briverio.service.gift.presentation.GiftSendingFragment;

public final class GiftRecipientEditorListener implements TextView.OnEditorActionListener {
    public final GiftSendingFragment fragment;

    public GiftRecipientEditorListener(GiftSendingFragment giftSendingFragment) {
        this.fragment = giftSendingFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Other actions return false so default editor handling still runs.
        if (actionId != EditorInfo.IME_ACTION_NEXT && actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        // Only Next and Done reach this point, and each press logs once. Returning true stops the
        // editor from running its own Next or Done handling afterwards.
        PaymentEventLogger.sendEvent("gift_recipient_entered", this.fragment.getAnalyticsTracker());
        return true;
    }
}
