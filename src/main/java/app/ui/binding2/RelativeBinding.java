package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

public final class RelativeBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final MaterialTextView titleText;

    public RelativeBinding(@NonNull RelativeLayout root, @NonNull MaterialTextView titleText, @NonNull ImageView iconImage, @NonNull View dividerView) {
        this.rootLayout = root;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
    }

    /**
     * Returns the root given first to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
