package ru.briverio.profile.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.pinkeyboard.KeyboardView;
import ru.briverio.profile.R;
import ru.briverio.profile.settings.views.PinHintView;

/** Binding of fragment_pincode_for_biometric: toolbar, hint, the PIN field (its code, spacer and error) and the keypad with its panel. */
public final class FragmentPincodeForBiometricBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final PinHintView hintText;
    @NonNull
    public final LinearLayout clPin;
    @NonNull
    public final View whiteSpace;
    @NonNull
    public final MaterialTextView code;
    @NonNull
    public final MaterialTextView error;
    @NonNull
    public final KeyboardView keyboardView;
    @NonNull
    public final PinKeyboardPanelBinding keyboardPanel;

    private FragmentPincodeForBiometricBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull PinHintView hintText, @NonNull LinearLayout clPin, @NonNull View whiteSpace,
            @NonNull MaterialTextView code, @NonNull MaterialTextView error, @NonNull KeyboardView keyboardView,
            @NonNull PinKeyboardPanelBinding keyboardPanel) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.hintText = hintText;
        this.clPin = clPin;
        this.whiteSpace = whiteSpace;
        this.code = code;
        this.error = error;
        this.keyboardView = keyboardView;
        this.keyboardPanel = keyboardPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The form FragmentViewBindingProperty takes: the fragment's view. */
    @NonNull
    public static FragmentPincodeForBiometricBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentPincodeForBiometricBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.toolbar, R.id.hint_text, R.id.cl_pin, R.id.white_space, R.id.code, R.id.error, R.id.keyboard_view, R.id.keyboard_panel};
        for (int id : ids) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new FragmentPincodeForBiometricBinding((LinearLayout) rootView, rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.hint_text), rootView.findViewById(R.id.cl_pin), rootView.findViewById(R.id.white_space),
                rootView.findViewById(R.id.code), rootView.findViewById(R.id.error), rootView.findViewById(R.id.keyboard_view),
                PinKeyboardPanelBinding.bind(rootView.findViewById(R.id.keyboard_panel)));
    }
}
