package app.gift;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.di.holders.ViaType;
import app.di.factories.ViaRoute;

import fe.m_2;

import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.service.gift.presentation.GiftSendingFragment;
import ru.briverio.service.gift.presentation.GiftViewModel;

/**
 * Sends the gift by the selected radio. SMS uses the phone input with non-digits stripped, link
 * uses a single space as recipient, and otherwise email is used.
 */
public final class GiftSendClickListener implements View.OnClickListener {
    public final GiftSendingFragment fragment;

    public GiftSendClickListener(GiftSendingFragment giftSendingFragment) {
        this.fragment = giftSendingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GiftSendingFragment sendingFragment = this.fragment;
        ViewModelLazy lazy = sendingFragment.viewModel;
        m_2<Object>[] properties = GiftSendingFragment.delegatedProperties;
        // Radios are checked in order SMS, link, email, so email is also chosen when neither SMS
        // nor link is checked.
        if (sendingFragment.getBinding().smsRadio.isChecked()) {
            ((GiftViewModel) lazy.getValue()).sendGift(new ViaRoute(ViaType.SMS, ExtensionsKt.stripNonDigits(String.valueOf(sendingFragment.getBinding().phoneInput.getText()))));
        } else if (sendingFragment.getBinding().linkRadio.isChecked()) {
            ((GiftViewModel) lazy.getValue()).sendGift(new ViaRoute(ViaType.LINK, " "));
        } else {
            ((GiftViewModel) lazy.getValue()).sendGift(new ViaRoute(ViaType.EMAIL, kotlin.text.s_2.V(String.valueOf(sendingFragment.getBinding().emailInput.getText())).toString()));
        }
    }
}
