/*
 * Binds a ConstraintLayout with title, subtitle and footer texts, and can build itself from an
 * inflated view through bind, which looks up each child by id and throws if any is absent.
 */
package app.profile.binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import ru.briverio.profile.R;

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

    /**
     * Casts the root to ConstraintLayout and passes children by position, so title_text,
     * subtitle_text and footer_text become titleText, subtitleText and footerText. A layout
     * missing footer_text, for example, throws with that id's name before any binding exists.
     */
    @NonNull
    public static SummaryBinding bind(@NonNull View rootView) {
        return new SummaryBinding((ConstraintLayout) rootView, required(rootView, R.id.title_text),
                required(rootView, R.id.subtitle_text), required(rootView, R.id.footer_text));
    }

    /** Looks a child up by id; a layout without it fails here, naming the id. */
    private static <T extends View> T required(View rootView, int id) {
        // T is inferred from the constructor parameter at each call, so a child that is not a
        // MaterialTextView fails with ClassCastException in bind rather than here.
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
