/*
 * Stores a TextView that is itself the root, plus a second TextView. getRoot returns the first
 * one.
 */
package ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DualTextBinding implements ViewBinding {

    @NonNull
    public final TextView root;

    @NonNull
    public final TextView signatureText;

    /**
     * Nothing checks whether rootView and signatureText are distinct objects.
     */
    public DualTextBinding(
            @NonNull TextView rootView,
            @NonNull TextView signatureText
    ) {
        this.root = rootView;
        this.signatureText = signatureText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
