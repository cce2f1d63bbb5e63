/*
 * Stores a ConstraintLayout root, a LinearLayout, a title and an icon view, two Guidelines and an
 * Outer value, and returns the root from getRoot. The caller supplies every reference
 * positionally, and the constructor assigns each one without checks.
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

public final class GuidedPanelBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout heroRoot;

    @NonNull
    public final AppCompatTextView heroTitle;

    @NonNull
    public final AppCompatImageView heroIcon;

    /**
     * Typed as Outer, not as a view. This class only stores and exposes it.
     */
    @NonNull
    public final Outer subTab;

    @NonNull
    public final Guideline metaGuideline1;

    @NonNull
    public final Guideline metaGuideline2;

    /**
     * The first parameter is named root, and it is the object getRoot later returns.
     * metaGuideline1 and metaGuideline2 share a type, so swapping them compiles.
     */
    public GuidedPanelBinding(
            @NonNull ConstraintLayout root,
            @NonNull LinearLayout heroRoot,
            @NonNull AppCompatTextView heroTitle,
            @NonNull AppCompatImageView heroIcon,
            @NonNull Outer subTab,
            @NonNull Guideline metaGuideline1,
            @NonNull Guideline metaGuideline2
    ) {
        this.root = root;
        this.heroRoot = heroRoot;
        this.heroTitle = heroTitle;
        this.heroIcon = heroIcon;
        this.subTab = subTab;
        this.metaGuideline1 = metaGuideline1;
        this.metaGuideline2 = metaGuideline2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
