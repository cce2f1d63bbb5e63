package ru.briverio.service.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.service.R;

/**
 * Binding of the gift-link success screen: the link caption (a tap copies the link) and the share button.
 */
public final class FragmentGiftLinkSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialTextView captionText;
    @NonNull
    public final MaterialButton actionButton;

    private FragmentGiftLinkSuccessBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView captionText,
            @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.captionText = captionText;
        this.actionButton = actionButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The fragment's own view; FragmentViewBindingProperty(FragmentGiftLinkSuccessBinding::bind) calls this. */
    @NonNull
    public static FragmentGiftLinkSuccessBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentGiftLinkSuccessBinding bind(@NonNull View rootView) {
        int id = R.id.captionText;
        MaterialTextView captionText = ViewBindings.findChildViewById(rootView, id);
        if (captionText != null) {
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                return new FragmentGiftLinkSuccessBinding((LinearLayout) rootView, captionText, actionButton);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
