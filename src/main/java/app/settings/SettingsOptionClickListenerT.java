/*
 * On click, asks the SettingsFragment's view model navigator to go to a NavigationCommand.To
 * wrapping a w4.a_2 built from one fixed id.
 */
package app.settings;

import android.view.View;

import kotlin.reflect.KProperty;
import app.navigation.NavigationCommand;

import ru.briverio.profile.settings.presentation.SettingsFragment;

public final class SettingsOptionClickListenerT implements View.OnClickListener {
        public final SettingsFragment fragment;

        public SettingsOptionClickListenerT(SettingsFragment settingsFragment) {
            this.fragment = settingsFragment;
        }

        @Override
        public final void onClick(View view) {
            KProperty<Object>[] properties = SettingsFragment.delegatedProperties;
            // Only the id passed to w4.a_2 separates this listener from the R, S and U variants.
            this.fragment.getViewModel().navigator.navigate(new NavigationCommand.To(new w4.a_2(2131362036)));
        }
    }
