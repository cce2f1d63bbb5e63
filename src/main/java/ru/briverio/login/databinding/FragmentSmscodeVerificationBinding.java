package ru.briverio.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.login.R;

/**
 * Binding of fragment_smscode_verification: the SMS code screen of the phone sign-in, around the
 * container the code layout goes into.
 */
public final class FragmentSmscodeVerificationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final MaterialTextView signInNoAccessToPhoneMaterialTextView;

    @NonNull
    public final MaterialTextView signUpSmscodeVerificationTextView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView messageText;

    private FragmentSmscodeVerificationBinding(@NonNull LinearLayout rootView,
                                               @NonNull FrameLayout container,
                                               @NonNull MaterialTextView signInNoAccessToPhoneMaterialTextView,
                                               @NonNull MaterialTextView signUpSmscodeVerificationTextView,
                                               @NonNull MaterialToolbar toolbar,
                                               @NonNull MaterialTextView messageText) {
        this.rootView = rootView;
        this.container = container;
        this.signInNoAccessToPhoneMaterialTextView = signInNoAccessToPhoneMaterialTextView;
        this.signUpSmscodeVerificationTextView = signUpSmscodeVerificationTextView;
        this.toolbar = toolbar;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The fragment's view, bound (the form FragmentViewBindingProperty takes). */
    @NonNull
    public static FragmentSmscodeVerificationBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentSmscodeVerificationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.sign_in_no_access_to_phone_material_text_view;
            MaterialTextView signInNoAccessToPhoneMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (signInNoAccessToPhoneMaterialTextView == null) {
                break missingId;
            }

            id = R.id.sign_up_smscode_verification_text_view;
            MaterialTextView signUpSmscodeVerificationTextView = ViewBindings.findChildViewById(rootView, id);
            if (signUpSmscodeVerificationTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.message_text;
            MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new FragmentSmscodeVerificationBinding((LinearLayout) rootView, container,
                    signInNoAccessToPhoneMaterialTextView, signUpSmscodeVerificationTextView, toolbar, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
