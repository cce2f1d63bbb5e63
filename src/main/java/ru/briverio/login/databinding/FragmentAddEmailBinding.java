package ru.briverio.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.login.R;

/**
 * Binding of fragment_add_email: the add-email screen: toolbar, e-mail field, next button.
 */
public final class FragmentAddEmailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar addEmailToolbar;

    @NonNull
    public final TextInputEditText addEmailTextInputEditText;

    @NonNull
    public final MaterialButton addEmailMaterialButton;

    private FragmentAddEmailBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar addEmailToolbar, @NonNull TextInputEditText addEmailTextInputEditText, @NonNull MaterialButton addEmailMaterialButton) {
        this.rootView = rootView;
        this.addEmailToolbar = addEmailToolbar;
        this.addEmailTextInputEditText = addEmailTextInputEditText;
        this.addEmailMaterialButton = addEmailMaterialButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddEmailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.add_email_toolbar;
            MaterialToolbar addEmailToolbar = ViewBindings.findChildViewById(rootView, id);
            if (addEmailToolbar == null) {
                break missingId;
            }

            id = R.id.add_email_text_input_edit_text;
            TextInputEditText addEmailTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (addEmailTextInputEditText == null) {
                break missingId;
            }

            id = R.id.add_email_material_button;
            MaterialButton addEmailMaterialButton = ViewBindings.findChildViewById(rootView, id);
            if (addEmailMaterialButton == null) {
                break missingId;
            }

            return new FragmentAddEmailBinding((LinearLayout) rootView, addEmailToolbar, addEmailTextInputEditText, addEmailMaterialButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
