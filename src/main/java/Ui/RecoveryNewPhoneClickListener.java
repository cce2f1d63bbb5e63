/*
 * Handles a click by reading the phone value from the recovery view model's form state and
 * starting OnNextButtonClickedCoroutine with the view model and that phone.
 */
package Ui;

import android.view.View;

import androidx.lifecycle.q0_2;

import fe.m_2;
import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.login.presentation.recovery.OnNextButtonClickedCoroutine;
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneFragment;
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneViewModel;

public final class RecoveryNewPhoneClickListener implements View.OnClickListener {
    public final RecoveryNewPhoneFragment fragment;

    public RecoveryNewPhoneClickListener(RecoveryNewPhoneFragment recoveryNewPhoneFragment) {
        this.fragment = recoveryNewPhoneFragment;
    }

    @Override
    public final void onClick(View view) {
        m_2<Object>[] properties = RecoveryNewPhoneFragment.PROPERTIES;
        RecoveryNewPhoneViewModel viewModel = this.fragment.getViewModel();
        // The phone is passed through ExtensionsKt.stripNonDigits first. It is read once per
        // click, so an edit made after the click is not seen until the next click.
        String phone = ExtensionsKt.stripNonDigits(viewModel.formState.phone.value);
        sf.h_2.b(q0_2.a(viewModel), null, null, new OnNextButtonClickedCoroutine(viewModel, phone, null), 3);
    }
}
