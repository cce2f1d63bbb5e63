/*
 * Inflates the item_promotion layout and wraps its LinearLayout root with the PromotionView and
 * text view found inside it.
 */
package ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.promotion.PromotionView;

import androidx.viewbinding.ViewBinding;

public final class PromotionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PromotionView promotionView;

    @NonNull
    public final MaterialTextView textView;

    public PromotionBinding(@NonNull LinearLayout rootView,
            @NonNull PromotionView promotionView, @NonNull MaterialTextView textView) {
        this.rootView = rootView;
        this.promotionView = promotionView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Inflates item_promotion for the parent, attaching it only when attachToParent is true. */
    @NonNull
    public static PromotionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so the parent supplies layout parameters without the
        // view being added. Attaching is done explicitly next, which needs a non-null parent.
        View root = inflater.inflate(ru.briverio.shops.R.layout.item_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is cast to LinearLayout, so a layout with another root type throws
        // ClassCastException; the two children are fetched from the root with findViewById.
        return new PromotionBinding((LinearLayout) root, root.findViewById(ru.briverio.shops.R.id.promotionView),
                root.findViewById(ru.briverio.shops.R.id.textView));
    }
}
