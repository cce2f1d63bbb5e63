/*
 * Binding for a scrolling screen that stores four images, three plain labels and a title text
 * under a NestedScrollView root, which getRoot returns. It only holds references and does no setup
 * of its own.
 */
package ui.binding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;

public final class ScrollViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final AppCompatImageView topImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final AppCompatImageView thirdImage;

    @NonNull
    public final AppCompatImageView fourthImage;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView thirdLabel;

    /**
     * The only MaterialTextView here; the three labels are plain TextView, so code that needs
     * Material text styling must use this field.
     */
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Nine arguments in field order: the root, the four images from top to fourth, the three
     * labels from first to third, then the title. The image slots share one type and the label
     * slots another, so only the caller keeps their order right.
     */
    public ScrollViewBinding(@NonNull NestedScrollView nestedScrollView,
                             @NonNull AppCompatImageView appCompatImageView,
                             @NonNull AppCompatImageView appCompatImageView2,
                             @NonNull AppCompatImageView appCompatImageView3,
                             @NonNull AppCompatImageView appCompatImageView4,
                             @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
                             @NonNull MaterialTextView materialTextView) {
        this.root = nestedScrollView;
        this.topImage = appCompatImageView;
        this.secondImage = appCompatImageView2;
        this.thirdImage = appCompatImageView3;
        this.fourthImage = appCompatImageView4;
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.titleText = materialTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
