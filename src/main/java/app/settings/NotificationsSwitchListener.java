/*
 * Handles a Boolean switch change on the notifications settings screen. It rewrites the view
 * model's cached SmsSettings with the new enabled flag, then posts the paired ViewState for the
 * current one. Disabled and HideSettings swap into each other, as do Enabled and ShowSettings.
 * Each new state carries over the settings object of the state it replaces.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import app.settings.model.SmsSettings;

import ru.briverio.profile.settings.presentation.NotificationsSettingsFragment;
import ru.briverio.profile.settings.presentation.NotificationsSettingsViewModel;
import ru.briverio.profile.settings.presentation.NotificationsSettingsViewModel.ViewState;
import ru.briverio.profile.settings.presentation.NotificationsSettingsViewModel.ViewState.DisabledState;
import ru.briverio.profile.settings.presentation.NotificationsSettingsViewModel.ViewState.EnabledState;
import ru.briverio.profile.settings.presentation.NotificationsSettingsViewModel.ViewState.HideSettingsState;
import ru.briverio.profile.settings.presentation.NotificationsSettingsViewModel.ViewState.ShowSettingsState;

public final class NotificationsSwitchListener implements Function1 {
        public final NotificationsSettingsFragment fragment;

        public NotificationsSwitchListener(NotificationsSettingsFragment notificationsSettingsFragment) {
            this.fragment = notificationsSettingsFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            SmsSettings smsSettings;
            // The argument must be a Boolean; a null or any other type throws before anything is
            // changed.
            boolean booleanValue = ((Boolean) obj).booleanValue();
            KProperty<Object>[] properties = NotificationsSettingsFragment.delegatedProperties;
            NotificationsSettingsViewModel viewModel = this.fragment.getViewModel();
            ViewState viewState = (ViewState) viewModel.getNotificationsState().d();
            SmsSettings oldSettings = viewModel.currentSettings;
            // With no cached settings there is nothing to copy, so currentSettings stays null;
            // otherwise only the enabled flag changes, and smsInfoAmount and billingDate are kept.
            if (oldSettings == null) {
                smsSettings = null;
            } else {
                smsSettings = new SmsSettings(booleanValue, oldSettings.smsInfoAmount, oldSettings.billingDate);
            }
            viewModel.currentSettings = smsSettings;
            // The posted state takes its settings from the old view state, not from the copy made
            // above: an EnabledState holding S becomes ShowSettingsState(S). A state of any other
            // type, or null, posts nothing.
            if (viewState instanceof DisabledState) {
                viewModel.getNotificationsState().j(new HideSettingsState(((DisabledState) viewState).settings));
            } else if (viewState instanceof EnabledState) {
                viewModel.getNotificationsState().j(new ShowSettingsState(((EnabledState) viewState).settings));
            } else if (viewState instanceof HideSettingsState) {
                viewModel.getNotificationsState().j(new DisabledState(((HideSettingsState) viewState).settings));
            } else if (viewState instanceof ShowSettingsState) {
                viewModel.getNotificationsState().j(new EnabledState(((ShowSettingsState) viewState).settings));
            }
            return Unit.INSTANCE;
        }
    }
