/*
 * Binds a LinearLayout root with a title, an app bar, a toolbar, a progress bar and a message
 * text. bind finds the five kept children in order, casts the root, and then requires a
 * progressContent frame that it checks but does not keep. A missing child ends the search with a
 * NullPointerException that names its ID.
 */
package ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ProgressBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView messageText;

    /**
     * The MaterialTextView is the title and the plain TextView is the message; because their types
     * differ, they cannot be swapped by mistake.
     */
    public ProgressBinding(@NonNull LinearLayout linearLayout, @NonNull MaterialTextView materialTextView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar materialToolbar, @NonNull ProgressBar progressBar2, @NonNull TextView textView) {
        this.rootLayout = linearLayout;
        this.titleText = materialTextView;
        this.appBar = appBarLayout;
        this.toolbar = materialToolbar;
        this.progressBar = progressBar2;
        this.messageText = textView;
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View view) {
        // i starts at the title's ID and is reassigned before each lookup, so the throw at the end
        // reports the view that was not found.
        int i = R.id.progressTitleText;
        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.progressTitleText);
        if (materialTextView != null) {
            i = R.id.appBar;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
            if (appBarLayout != null) {
                i = R.id.toolbar;
                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (materialToolbar != null) {
                    i = R.id.progressBar;
                    ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                    if (progressBar2 != null) {
                        i = R.id.messageText;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.messageText);
                        if (textView != null) {
                            // The cast sits between lookups, so a root of another type throws
                            // ClassCastException only after the five earlier children are found,
                            // and before progressContent is searched.
                            LinearLayout linearLayout = (LinearLayout) view;
                            // progressContent must exist, but it is dropped after the check and no
                            // field holds it.
                            i = R.id.progressContent;
                            if (((FrameLayout) ViewBindings.findChildViewById(view, R.id.progressContent)) != null) {
                                return new ProgressBinding(linearLayout, materialTextView, appBarLayout, materialToolbar, progressBar2, textView);
                            }
                        }
                    }
                }
            }
        }
        // Example: if progressBar is absent, i holds R.id.progressBar, getResourceName returns
        // that resource's name, and the message is the fixed prefix followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
