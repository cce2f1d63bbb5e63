/*
 * A Function0 that, when invoked, passes the view model's settingsFlow and a new
 * FlatMapLatestCollector bound to that view model to vf.i_2.o. It then returns what
 * androidx.lifecycle.v_2.b builds from that result.
 */
package app.settings;

import kotlin.jvm.functions.Function0;

import ru.briverio.profile.settings.presentation.NotificationsSettingsViewModel;
import ru.briverio.profile.settings.presentation.NotificationsSettingsViewModel.FlatMapLatestCollector;

public final class SettingsViewModelLauncher implements Function0 {
        public final NotificationsSettingsViewModel viewModel;

        public SettingsViewModelLauncher(NotificationsSettingsViewModel notificationsSettingsViewModel) {
            this.viewModel = notificationsSettingsViewModel;
        }

        @Override
        public final Object invoke() {
            NotificationsSettingsViewModel notificationsSettingsViewModel = this.viewModel;
            // Nothing is cached: each invoke builds a fresh collector and a fresh result.
            return androidx.lifecycle.v_2.b(vf.i_2.o(notificationsSettingsViewModel.settingsFlow, new FlatMapLatestCollector(null, notificationsSettingsViewModel)), null, 3);
        }
    }
