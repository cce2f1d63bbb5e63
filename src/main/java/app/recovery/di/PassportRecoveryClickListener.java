/*
 * Click handler for the passport recovery screen. On any click, it shows a warning dialog about a
 * harmful or dubious link, built on the fragment it holds.
 */
package app.recovery.di;

import app.payments.reschedule.RescheduleStateAction;

import android.view.View;

import fe.m_2;

import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.login.R;
import ru.briverio.login.presentation.signUpV2.recovery.RegistrationPassportRecoveryFragment;

public final class PassportRecoveryClickListener implements View.OnClickListener {

    public final RegistrationPassportRecoveryFragment fragment;

    public PassportRecoveryClickListener(RegistrationPassportRecoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        m_2<Object>[] kPropertyArr = RegistrationPassportRecoveryFragment.bindingProperties;
        RegistrationPassportRecoveryFragment fragment = this.fragment;
        // Title and message come from the harmful-link and dubious-link string resources. A
        // RescheduleStateAction bound to the same fragment is passed along with them, and the
        // clicked view itself is not used.
        ExtensionsKt.showAlertDialogFragment(fragment, fragment.V(R.string.harmful_link_warning_title), fragment.V(R.string.recovery_dubious_link_warning), null, null, new RescheduleStateAction(fragment, 1), 44);
    }
}
