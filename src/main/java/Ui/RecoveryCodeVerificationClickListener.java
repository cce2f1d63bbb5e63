/*
 * On click, ExtensionsKt.showAlertDialogFragment is called on the new-phone code verification
 * fragment with a ConditionalAction built from kind 1 and that same fragment.
 */
package Ui;

import android.view.View;

import androidx.fragment.app.j_2;

import composable.ConditionalAction;
import fe.m_2;
import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneCodeVerificationFragment;

public final class RecoveryCodeVerificationClickListener implements View.OnClickListener {
    public final RecoveryNewPhoneCodeVerificationFragment fragment;

    public RecoveryCodeVerificationClickListener(RecoveryNewPhoneCodeVerificationFragment recoveryNewPhoneCodeVerificationFragment) {
        this.fragment = recoveryNewPhoneCodeVerificationFragment;
    }

    @Override
    public final void onClick(View view) {
        m_2<Object>[] properties = RecoveryNewPhoneCodeVerificationFragment.bindingDelegates;
        // The fragment is used through its j_2 supertype, and the same reference is both the
        // dialog host and the target of the ConditionalAction.
        j_2 screen = this.fragment;
        ExtensionsKt.showAlertDialogFragment(screen, screen.V(2132017554), screen.V(2132018265), null, null, new ConditionalAction(1, screen), 44);
    }
}
