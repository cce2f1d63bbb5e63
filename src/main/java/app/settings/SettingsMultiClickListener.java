/*
 * One click listener reused by two unrelated hosts. Position picks the branch and decides what
 * mainPanel_1 and type hold: either a SettingsFragment with its SettingsProfileBinding, or a
 * UserAdapter with one of its view holders.
 */
package app.settings;

import android.content.SharedPreferences;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import app.profile.binding.SettingsProfileBinding;
import app.navigation.NavigationCommand;
import app.ticket.UserAdapter;

import ru.briverio.core.views.SettingsListItemView;
import ru.briverio.profile.settings.presentation.SettingsFragment;
import ru.briverio.profile.settings.presentation.SettingsViewModel;

public final class SettingsMultiClickListener implements View.OnClickListener {
    // Case 0 toggles the biometric setting, any other case forwards an adapter item click
    public final int position;
    public final Object type;
    public final Object mainPanel_1;

    /**
     * Argument order differs from field order: the host comes first, the branch selector second,
     * the companion object third.
     */
    public SettingsMultiClickListener(Object mainpanel, int position, Object type) {
        this.position = position;
        this.mainPanel_1 = mainpanel;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (position) {
            case 0: {
                SettingsFragment settingsFragment = (SettingsFragment) this.mainPanel_1;
                SettingsProfileBinding settingsProfileBinding = (SettingsProfileBinding) this.type;
                SettingsViewModel viewModel = settingsFragment.getViewModel();
                SharedPreferences sharedPreferences = viewModel.getSharedPreferences();
                // When the switch flag is set, all three biometric flags are cleared in one editor
                // and written with apply(). When it is not set, nothing is stored here and the
                // user is only sent to another destination.
                if (sharedPreferences.getBoolean("biometric_switch", false)) {
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putBoolean("biometric_switch", false);
                    editor.putBoolean("biometric", false);
                    editor.putBoolean("fingerprint", false);
                    editor.apply();
                } else {
                    viewModel.getNavigator().navigate(new NavigationCommand.To(new ActionOnlyNavDirections(2131362106)));
                }
                SettingsListItemView settingsListItemView = settingsProfileBinding.settingsItemFirst;
                // The list item's check is flipped in both branches, without rereading the
                // preferences.
                settingsListItemView.setSwitchedCheck(!settingsListItemView.getSwitchedCheck());
                return;
            }
            default: {
                UserAdapter userAdapter = (UserAdapter) this.mainPanel_1;
                // The position is read at click time; a holder no longer bound to the adapter
                // reports RecyclerView.NO_POSITION (-1), which is passed on as is.
                userAdapter.onItemClick.invoke(((UserAdapter.UserViewHolder) this.type).getBindingAdapterPosition());
                return;
            }
        }
    }
}
