/*
 * Holds the views of a profile card: a ConstraintLayout root that contains a MaterialCardView,
 * info and action containers, an icon, three buttons and nine text views. Every reference is
 * assigned once from the constructor and exposed as a final field. getRoot returns the outer root
 * rather than the card view, so callers attach the whole layout.
 */
package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileCardBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout actionContainer;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final MaterialTextView captionText;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final MaterialTextView detailsText;

    @NonNull
    public final MaterialTextView footerText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ConstraintLayout infoContainer;

    @NonNull
    public final MaterialButton leftButton;
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialButton rightButton;

    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView subtitleText2;
    @NonNull
    public final MaterialTextView subtitleText3;
    @NonNull
    public final MaterialTextView subtitleText4;

    @NonNull
    public final MaterialTextView tertiaryText;

    @NonNull
    public final MaterialTextView titleText;

    /**
     * Seventeen parameters, in this order: root, title, icon, subtitle, info container, subtitles
     * two to four, card, tertiary, details, action button, caption, action container, left button,
     * right button, footer. Several share a type, namely nine MaterialTextViews, three
     * ConstraintLayouts and three MaterialButtons, so a misplaced argument compiles and binds the
     * wrong view.
     */
    public ProfileCardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView, @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialTextView materialTextView2, @NonNull ConstraintLayout constraintLayout2, @NonNull MaterialTextView materialTextView3, @NonNull MaterialTextView materialTextView4, @NonNull MaterialTextView materialTextView5, @NonNull MaterialCardView materialCardView, @NonNull MaterialTextView materialTextView6, @NonNull MaterialTextView materialTextView7, @NonNull MaterialButton materialButton, @NonNull MaterialTextView materialTextView8, @NonNull ConstraintLayout constraintLayout3, @NonNull MaterialButton materialButton2, @NonNull MaterialButton materialButton3, @NonNull MaterialTextView materialTextView9) {
        this.root = constraintLayout;
        this.titleText = materialTextView;
        this.iconImage = appCompatImageView;
        this.subtitleText = materialTextView2;
        this.infoContainer = constraintLayout2;
        this.subtitleText2 = materialTextView3;
        this.subtitleText3 = materialTextView4;
        this.subtitleText4 = materialTextView5;
        this.cardView = materialCardView;
        this.tertiaryText = materialTextView6;
        this.detailsText = materialTextView7;
        this.actionButton = materialButton;
        this.captionText = materialTextView8;
        this.actionContainer = constraintLayout3;
        this.leftButton = materialButton2;
        this.rightButton = materialButton3;
        this.footerText = materialTextView9;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
