package app.recovery.ui;

import android.view.View;

import app.pelsarel.DialogAction;

import kotlin.reflect.KProperty;

import ru.briverio.core.utils.ExtensionsKt;
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizFragment;

/**
 * Click handler that opens a help dialog on the recovery quiz fragment.
 */
public final class RecoveryQuizHelpClickListener implements View.OnClickListener {
    public final RecoveryQuizFragment fragment;

    public RecoveryQuizHelpClickListener(RecoveryQuizFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] delegatedProperties = RecoveryQuizFragment.$$delegatedProperties;
        RecoveryQuizFragment recoveryQuizFragment = this.fragment;
        // Both texts are fetched through the fragment on every click, and the dialog action keeps
        // a reference to the same fragment.
        ExtensionsKt.showDialog(recoveryQuizFragment, recoveryQuizFragment.V(2132017554), recoveryQuizFragment.V(2132018265), null, null, new DialogAction(2, recoveryQuizFragment), 44);
    }
}
