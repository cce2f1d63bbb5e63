/*
 * Treats a click as a back press by casting the email confirmation fragment's view model to
 * BaseEmailConfirmationPresenter and calling onBackPressed on it.
 */
package Ui;

import android.view.View;

import fe.m_2;

public final class ScreenClickListener implements View.OnClickListener {
    public final BaseEmailConfirmationFragment screen;

    public ScreenClickListener(BaseEmailConfirmationFragment baseEmailConfirmationFragment) {
        this.screen = baseEmailConfirmationFragment;
    }

    @Override
    public final void onClick(View view) {
        m_2<Object>[] properties = BaseEmailConfirmationFragment.propertyDelegates;
        ((BaseEmailConfirmationPresenter) this.screen.getViewModel()).onBackPressed();
    }
}
