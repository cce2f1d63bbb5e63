/*
 * Holds a LinearLayout root with a TextView and an ImageView, and returns the root from getRoot.
 */
package ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InfoRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final ImageView infoIcon;

    /**
     * The text comes before the icon in the parameter order; the two types differ, so a swap would
     * not compile.
     */
    public InfoRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView infoText,
            @NonNull ImageView infoIcon
    ) {
        this.root = rootView;
        this.infoText = infoText;
        this.infoIcon = infoIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
