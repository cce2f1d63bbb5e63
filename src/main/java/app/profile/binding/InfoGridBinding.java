/*
 * Binds a ConstraintLayout that holds five text views and an icon, and can build itself from an
 * inflated view: bind looks up each child by resource id and passes them to the constructor. A
 * layout that lacks any of the six ids makes bind throw, so a binding that bind returns has every
 * field set.
 */
package app.profile.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import ru.briverio.profile.R;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

public final class InfoGridBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final MaterialTextView captionText;

    @NonNull
    public final MaterialTextView footerText;

    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView subtitleText2;

    @NonNull
    public final MaterialTextView titleText;

    public InfoGridBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView, @NonNull MaterialTextView materialTextView2, @NonNull MaterialTextView materialTextView3, @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialTextView materialTextView4, @NonNull MaterialTextView materialTextView5) {
        this.root = constraintLayout;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
        this.subtitleText2 = materialTextView3;
        this.icon = appCompatImageView;
        this.captionText = materialTextView4;
        this.footerText = materialTextView5;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    /**
     * The root is cast to ConstraintLayout, so a view of another type throws ClassCastException.
     * Ids map to constructor parameters by position: title, subtitle, subtitle2, icon, caption,
     * footer.
     */
    @NonNull
    public static InfoGridBinding bind(@NonNull View rootView) {
        return new InfoGridBinding((ConstraintLayout) rootView, required(rootView, R.id.title_text),
                required(rootView, R.id.subtitle_text), required(rootView, R.id.subtitle_text2),
                required(rootView, R.id.icon), required(rootView, R.id.caption_text), required(rootView, R.id.footer_text));
    }

    /** Looks a child up by id; a layout without it fails here, naming the id. */
    private static <T extends View> T required(View rootView, int id) {
        // T is inferred from the constructor parameter at each call site, so a child of the wrong
        // type fails with ClassCastException at that call, not here.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
