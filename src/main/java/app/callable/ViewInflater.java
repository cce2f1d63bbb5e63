/*
 * Inflates a layout resource with a LayoutInflater taken from parent's context; root and
 * attachToRoot pass through unchanged, so parent supplies only the context.
 */
package app.callable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {
    public static View inflate(
            final ViewGroup parent, final int resourceId, final ViewGroup root, final boolean attachToRoot) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // When root is non-null and attachToRoot is true, LayoutInflater returns root rather than
        // the inflated view.
        return inflater.inflate(resourceId, root, attachToRoot);
    }
}
