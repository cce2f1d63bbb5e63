/*
 * Binds a ConstraintLayout that holds a title text and a subtitle text. bind also checks for an
 * icon image and a guideline but keeps only the two text views, and it passes the root view in as
 * both rootLayout and container.
 */
package ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class PairTextBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;

    public PairTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2) {
        this.rootLayout = constraintLayout;
        this.container = constraintLayout2;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }

    /**
     * Each lookup sets i to its ID first, so the throw names the first missing child. The search
     * order is icon, guideline, title, then subtitle.
     */
    @NonNull
    public static PairTextBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException ahead of any missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i = R.id.iconShield;
        // Presence check only: the found image is discarded, as is the guideline below.
        if (((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iconShield)) != null) {
            i = R.id.pairTextGuide;
            if (((Guideline) ViewBindings.findChildViewById(view, R.id.pairTextGuide)) != null) {
                i = R.id.titleText;
                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.titleText);
                if (materialTextView != null) {
                    i = R.id.subtitleText;
                    MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.subtitleText);
                    if (materialTextView2 != null) {
                        // rootLayout and container receive the same view, so for a binding built
                        // here the two fields are interchangeable.
                        return new PairTextBinding(constraintLayout, constraintLayout, materialTextView, materialTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
