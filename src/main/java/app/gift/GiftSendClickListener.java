/*
 * Handles the send button on the gift sending screen. It reads which radio button is checked and
 * passes the chosen method and its contact value to the view model through updateMetaInfo.
 */
package app.gift;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import sending.SendMethod;
import giftmodel.SendDetailsUi;

import kotlin.reflect.KProperty;

import ru.briverio.core.utils.FormFieldUtilsKt;
import ru.briverio.service.gift.presentation.GiftSendingFragment;
import ru.briverio.service.gift.presentation.GiftViewModel;

public final class GiftSendClickListener implements View.OnClickListener {
    public final GiftSendingFragment fragment;

    public GiftSendClickListener(GiftSendingFragment giftSendingFragment) {
        this.fragment = giftSendingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GiftSendingFragment sendingFragment = this.fragment;
        GiftViewModel viewModel = sendingFragment.getViewModel();
        // The second radio is checked first, then the third, and email is the fallback, so email
        // is used whenever neither of those is checked.
        if (sendingFragment.getBinding().secondRadio.isChecked()) {
            // String.valueOf turns null input text into the text "null" before it reaches
            // stripNonDigits.
            viewModel.updateMetaInfo(new SendDetailsUi(SendMethod.SMS, FormFieldUtilsKt.stripNonDigits(String.valueOf(sendingFragment.getBinding().secondInput.getText()))));
        } else if (sendingFragment.getBinding().thirdRadio.isChecked()) {
            viewModel.updateMetaInfo(new SendDetailsUi(SendMethod.LINK, " "));
        } else {
            // The email value has surrounding whitespace trimmed before it is sent.
            viewModel.updateMetaInfo(new SendDetailsUi(SendMethod.EMAIL, kotlin.text.StringsKt.trim((CharSequence) String.valueOf(sendingFragment.getBinding().firstInput.getText())).toString()));
        }
    }
}
