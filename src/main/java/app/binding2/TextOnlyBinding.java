/*
 * Inflates a layout with a constraint-layout root and a title text, checks that the title exists,
 * and wraps both in a binding whose root is the layout.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class TextOnlyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;

    public TextOnlyBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.rootLayout = constraintLayout;
        this.titleView = textView;
    }

    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup viewGroup) {
        // The layout is given by a raw resource id; viewGroup only supplies layout params because
        // the view is not attached, and it may be null.
        View rootView = inflater.inflate(2131558541, viewGroup, false);
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
        if (titleView != null) {
            return new TextOnlyBinding((ConstraintLayout) rootView, titleView);
        }
        // Reached only when the title lookup returned null; the message carries the id's resource
        // name.
        String resourceName = rootView.getResources().getResourceName(R.id.title_text);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
