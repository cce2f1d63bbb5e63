package ru.briverio.dashboard.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import ru.briverio.core.views.CircleIndicator;
import ru.briverio.dashboard.R;

/**
 * Binding of the "how it works" dialog: the pager, its indicator, the next and close buttons.
 */
public final class DialogLorvarixInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final ViewPager2 lorvarixInfoViewPager2;

    private DialogLorvarixInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionButton, @NonNull ImageButton closeButton, @NonNull CircleIndicator indicator, @NonNull ViewPager2 lorvarixInfoViewPager2) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.indicator = indicator;
        this.lorvarixInfoViewPager2 = lorvarixInfoViewPager2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLorvarixInfoBinding bind(@NonNull View rootView) {
        int id = R.id.actionButton;
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = R.id.closeButton;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton != null) {
                id = R.id.indicator;
                CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
                if (indicator != null) {
                    id = R.id.lorvarixInfoViewPager2;
                    ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                    if (pager != null) {
                        return new DialogLorvarixInfoBinding((LinearLayout) rootView, actionButton, closeButton, indicator, pager);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
