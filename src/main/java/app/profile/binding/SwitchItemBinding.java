/*
 * Holds a settings row whose root is a SwitchSettingItemView containing a title and a
 * SwitchMaterial toggle; the references are fixed in the constructor, and getRoot returns the row.
 */
package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.profile.settings.views.SwitchSettingItemView;

public final class SwitchItemBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final SwitchMaterial switchView;

    @NonNull
    public final SwitchSettingItemView root;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Order is root, then title, then switch.
     */
    public SwitchItemBinding(@NonNull SwitchSettingItemView switchSettingItemView, @NonNull MaterialTextView materialTextView, @NonNull SwitchMaterial switchView) {
        this.root = switchSettingItemView;
        this.titleText = materialTextView;
        this.switchView = switchView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
