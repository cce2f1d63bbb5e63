package ru.briverio.login.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.briverio.login.R;

/**
 * Binding of fragment_sign_in_v2: the phone sign-in screen.
 */
public final class FragmentSignInV2Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PhoneNumberInputBinding pageHeader;

    @NonNull
    public final MaterialButton signInV2ConfirmMaterialButton;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final WebView webView;

    private FragmentSignInV2Binding(@NonNull LinearLayout rootView,
                                    @NonNull PhoneNumberInputBinding pageHeader,
                                    @NonNull MaterialButton signInV2ConfirmMaterialButton,
                                    @NonNull MaterialToolbar toolbar,
                                    @NonNull WebView webView) {
        this.rootView = rootView;
        this.pageHeader = pageHeader;
        this.signInV2ConfirmMaterialButton = signInV2ConfirmMaterialButton;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignInV2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.page_header;
            View pageHeader = ViewBindings.findChildViewById(rootView, id);
            if (pageHeader == null) {
                break missingId;
            }
            PhoneNumberInputBinding binding_pageHeader = PhoneNumberInputBinding.bind(pageHeader);

            id = R.id.sign_in_v2_confirm_material_button;
            MaterialButton signInV2ConfirmMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (signInV2ConfirmMaterialButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new FragmentSignInV2Binding((LinearLayout) rootView, binding_pageHeader,
                    signInV2ConfirmMaterialButton, toolbar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
