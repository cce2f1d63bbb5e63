/*
 * Binding for a relative-layout notification row with an icon, a title and a subtitle. Its inflate
 * factory builds the row from the item_notification layout and finds the three children by id.
 */
package ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import app.R;

public final class RelativeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    public RelativeBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatImageView appCompatImageView,
                           @NonNull MaterialTextView materialTextView,
                           @NonNull MaterialTextView materialTextView2) {
        this.root = relativeLayout;
        this.icon = appCompatImageView;
        this.titleText = materialTextView;
        this.subtitleText = materialTextView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static RelativeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the row itself. Attaching
        // happens by hand afterwards, so the binding always wraps the row and never the parent.
        View root = inflater.inflate(R.layout.item_notification, parent, false);
        if (attachToParent) {
            // This call needs a non-null parent. Passing null with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        // The layout's top view must be a RelativeLayout, or the cast fails. Each id must exist in
        // it, since findViewById yields null otherwise.
        return new RelativeBinding((RelativeLayout) root, root.findViewById(R.id.icon), root.findViewById(R.id.titleText), root.findViewById(R.id.subtitleText));
    }
}
