/*
 * Keeps three LinearLayouts, the root and the second and third containers, each set once in the
 * constructor; getRoot returns the first.
 */
package app.profile.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class LinearContainersBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final LinearLayout thirdContainer;

    /**
     * All three parameters share one type, so only their position decides which one becomes the
     * root.
     */
    public LinearContainersBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3) {
        this.root = linearLayout;
        this.secondContainer = linearLayout2;
        this.thirdContainer = linearLayout3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
