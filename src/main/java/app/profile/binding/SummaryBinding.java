package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class SummaryBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * The three MaterialTextView parameters map by position to title, subtitle and footer, after
     * the root.
     */
    public SummaryBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2, @NonNull MaterialTextView materialTextView3) {
        this.root = constraintLayout;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.footerText = materialTextView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
