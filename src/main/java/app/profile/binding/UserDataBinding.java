/*
 * Holds a SettingUserDataView root with a divider and title and subtitle texts, set once in the
 * constructor; getRoot returns the root view.
 */
package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import ru.briverio.profile.settings.views.SettingUserDataView;

public final class UserDataBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final SettingUserDataView root;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * The first MaterialTextView becomes titleText and the second subtitleText; because they share
     * a type, only their order separates them.
     */
    public UserDataBinding(@NonNull SettingUserDataView settingUserDataView, @NonNull View view, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2) {
        this.root = settingUserDataView;
        this.divider = view;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
