/*
 * Holds a ConstraintLayout root with an image view, a SwitchMaterial, a label and a divider, each
 * fixed at construction; getRoot returns the layout.
 */
package ui.binding5;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class SwitchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the constructor's iconView parameter, so the parameter and the field have
     * different names for the same view.
     */
    @NonNull
    public final ImageView instructionImageView;

    @NonNull
    public final SwitchMaterial switchView;

    @NonNull
    public final MaterialTextView labelView;

    /**
     * Typed as a plain View, so any view type can serve as the divider.
     */
    @NonNull
    public final View dividerView;

    /**
     * iconView is the instruction image shown instead of the switch.
     */
    public SwitchBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconView, @NonNull SwitchMaterial switchView,
            @NonNull MaterialTextView labelView, @NonNull View dividerView) {
        this.rootView = rootView;
        this.instructionImageView = iconView;
        this.switchView = switchView;
        this.labelView = labelView;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
