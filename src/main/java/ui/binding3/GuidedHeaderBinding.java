/*
 * Keeps a ConstraintLayout root, a LinearLayout, a title view, an icon view, two Guidelines and a
 * TimedSample value, and returns the root from getRoot. It does no lookup or validation; the
 * constructor copies each argument into the matching final field.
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

public final class GuidedHeaderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout headerRoot;

    @NonNull
    public final AppCompatTextView headerTitle;

    @NonNull
    public final AppCompatImageView headerIcon;

    /**
     * Typed as TimedSample rather than a view class. It is stored and handed out unchanged, with
     * no calls made on it here.
     */
    @NonNull
    public final TimedSample firstTab;

    @NonNull
    public final Guideline mainGuideline1;

    @NonNull
    public final Guideline mainGuideline2;

    /**
     * Order matters: mainGuideline1 and mainGuideline2 share a type, so swapping them compiles
     * silently. Nulls are not rejected at runtime despite the annotations.
     */
    public GuidedHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout headerRoot,
            @NonNull AppCompatTextView headerTitle,
            @NonNull AppCompatImageView headerIcon,
            @NonNull TimedSample firstTab,
            @NonNull Guideline mainGuideline1,
            @NonNull Guideline mainGuideline2
    ) {
        this.root = rootView;
        this.headerRoot = headerRoot;
        this.headerTitle = headerTitle;
        this.headerIcon = headerIcon;
        this.firstTab = firstTab;
        this.mainGuideline1 = mainGuideline1;
        this.mainGuideline2 = mainGuideline2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
