/*
 * Bundles a constraint layout with an icon, five text views, three constraint groups and an action
 * button, all supplied by the caller, so screen code can set text, images and visibility straight
 * on the fields. The groups are ConstraintLayout helpers that pass their visibility on to the
 * views they reference, so changing one group can show or hide several views at once. getRoot
 * hands back the constraint layout as the binding's root.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class GroupedDetailsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView valueText;
    @NonNull
    public final MaterialTextView captionText;
    @NonNull
    public final Group groupFirst;
    @NonNull
    public final Group groupSecond;
    @NonNull
    public final Group groupThird;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialTextView footerText;

    /**
     * Arguments map by position: the first four material text views become title, subtitle, value
     * and caption, the fifth becomes the footer, and the groups keep their order, so swapping two
     * same-typed arguments compiles but wires the wrong views.
     */
    public GroupedDetailsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2, @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4, @NonNull Group group, @NonNull Group group2, @NonNull Group group3, @NonNull MaterialButton materialButton, @NonNull MaterialTextView materialTextView5) {
        this.rootLayout = constraintLayout;
        this.iconView = appCompatImageView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.valueText = materialTextView3;
        this.captionText = materialTextView4;
        this.groupFirst = group;
        this.groupSecond = group2;
        this.groupThird = group3;
        this.actionButton = materialButton;
        this.footerText = materialTextView5;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
