/*
 * Holds a ConstraintLayout root, a LinearLayout, a text and an icon view, two Guideline references
 * and a ClassDescriptor instance, and returns the root from getRoot. The constructor only assigns
 * fields, so every reference comes from the caller, in parameter order.
 */
package ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class GuidedFooterBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout footerRoot;

    @NonNull
    public final AppCompatTextView footerTitle;

    @NonNull
    public final AppCompatImageView footerIcon;

    /**
     * Typed as ClassDescriptor, not as a view class. It is stored and exposed unchanged, and this
     * class calls nothing on it.
     */
    @NonNull
    public final ClassDescriptor secondTab;

    /**
     * The two Guideline fields share a type, so swapping innerGuideline1 and innerGuideline2 in
     * the constructor call compiles but exchanges them.
     */
    @NonNull
    public final Guideline innerGuideline1;

    @NonNull
    public final Guideline innerGuideline2;

    public GuidedFooterBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout footerRoot,
            @NonNull AppCompatTextView footerTitle,
            @NonNull AppCompatImageView footerIcon,
            @NonNull ClassDescriptor secondTab,
            @NonNull Guideline innerGuideline1,
            @NonNull Guideline innerGuideline2
    ) {
        this.root = rootView;
        this.footerRoot = footerRoot;
        this.footerTitle = footerTitle;
        this.footerIcon = footerIcon;
        this.secondTab = secondTab;
        this.innerGuideline1 = innerGuideline1;
        this.innerGuideline2 = innerGuideline2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
