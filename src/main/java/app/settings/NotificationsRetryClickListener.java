/*
 * On each click, sends NavigationCommand.Back to the navigator held by the view model of the
 * NotificationsSettingsFragment given at construction.
 */
package app.settings;

import android.view.View;

import kotlin.reflect.KProperty;
import app.navigation.NavigationCommand;

import ru.briverio.profile.settings.presentation.NotificationsSettingsFragment;

public final class NotificationsRetryClickListener implements View.OnClickListener {
        public final NotificationsSettingsFragment fragment;

        public NotificationsRetryClickListener(NotificationsSettingsFragment notificationsSettingsFragment) {
            this.fragment = notificationsSettingsFragment;
        }

        @Override
        public final void onClick(View view) {
            KProperty<Object>[] properties = NotificationsSettingsFragment.delegatedProperties;
            // The view model is fetched from the fragment on every click rather than cached, so
            // the fragment must still be able to supply it.
            this.fragment.getViewModel().navigator.navigate(NavigationCommand.Back.INSTANCE);
        }
    }
