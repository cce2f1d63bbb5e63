/*
 * One click listener class that serves two owners, chosen by kind. Kind 0 treats the owner as a
 * PassportCardView and forwards the click to its listener. Any other kind treats the owner as a
 * SettingsFragment and calls onButtonClick on its view model.
 */
package app.listeners;

import android.view.View;

import kotlin.reflect.KProperty;

import ru.briverio.login.presentation.customview.PassportCardView;
import ru.briverio.profile.settings.presentation.SettingsFragment;

public final class OnClickHandler implements View.OnClickListener {
    /**
     * kind must agree with the owner's real type; a mismatch only fails, with ClassCastException,
     * when a click arrives.
     */
    public final int kind;
    public final Object owner;

    public OnClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                {
                    PassportCardView.PassportCardListener listener = ((PassportCardView) owner).listener;
                    // A card that has no listener set ignores the click.
                    if (listener != null) {
                        listener.onClick();
                    }
                    return;
                }
            default:
                {
                    SettingsFragment settingsFragment = (SettingsFragment) owner;
                    KProperty<Object>[] properties = SettingsFragment.delegatedProperties;
                    settingsFragment.getViewModel().onButtonClick();
                    return;
                }
        }
    }
}
