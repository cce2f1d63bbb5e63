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
 * Binding of the services' confirmation sheet (gift, old transfer): its title, message and two buttons in their row.
 */
public final class FragmentConfirmationBottonSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView messageText;
    @NonNull
    public final LinearLayout serviceConfirmationActionButtons;
    @NonNull
    public final MaterialButton leftButton;
    @NonNull
    public final MaterialButton rightButton;

    private FragmentConfirmationBottonSheetBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView messageText, @NonNull LinearLayout serviceConfirmationActionButtons,
            @NonNull MaterialButton leftButton, @NonNull MaterialButton rightButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.serviceConfirmationActionButtons = serviceConfirmationActionButtons;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The fragment's own view; FragmentViewBindingProperty(FragmentConfirmationBottonSheetBinding::bind) calls this. */
    @NonNull
    public static FragmentConfirmationBottonSheetBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentConfirmationBottonSheetBinding bind(@NonNull View rootView) {
        int id = R.id.two_button_title;
        MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.two_button_message;
            MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText != null) {
                id = R.id.two_button_row;
                LinearLayout serviceConfirmationActionButtons = ViewBindings.findChildViewById(rootView, id);
                if (serviceConfirmationActionButtons != null) {
                    id = R.id.two_button_left;
                    MaterialButton leftButton = ViewBindings.findChildViewById(rootView, id);
                    if (leftButton != null) {
                        id = R.id.two_button_right;
                        MaterialButton rightButton = ViewBindings.findChildViewById(rootView, id);
                        if (rightButton != null) {
                            return new FragmentConfirmationBottonSheetBinding((LinearLayout) rootView, titleText, messageText,
                                    serviceConfirmationActionButtons, leftButton, rightButton);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
