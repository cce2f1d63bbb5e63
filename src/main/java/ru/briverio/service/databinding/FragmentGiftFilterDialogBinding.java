package ru.briverio.service.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.briverio.service.R;

/** Binding of the gift card filter sheet (fragment_gift_filter_dialog): its toolbar, counter, chip list and buttons. */
public final class FragmentGiftFilterDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout giftFilterActionButtons;
    @NonNull
    public final MaterialButton leftButton;
    @NonNull
    public final MaterialButton rightButton;

    private FragmentGiftFilterDialogBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.toolbar = (MaterialToolbar) views[0];
        this.counterText = (TextView) views[1];
        this.itemList = (RecyclerView) views[2];
        this.giftFilterActionButtons = (LinearLayout) views[3];
        this.leftButton = (MaterialButton) views[4];
        this.rightButton = (MaterialButton) views[5];
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGiftFilterDialogBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.toolbar, R.id.counterText, R.id.itemList, R.id.giftFilterActionButtons, R.id.leftButton, R.id.rightButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new FragmentGiftFilterDialogBinding((LinearLayout) rootView, views);
    }
}
