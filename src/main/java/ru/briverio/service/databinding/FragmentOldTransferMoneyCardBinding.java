package ru.briverio.service.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.service.R;

/**
 * Binding of the old transfer flow's card page (fragment_old_transfer_money_card): the amount title, the
 * card number, and in Romanian the expiry, CVV and holder fields (their group), with the transfer button.
 */
public final class FragmentOldTransferMoneyCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final TextInputLayout fourthLayout;
    @NonNull
    public final TextInputEditText transferMoneyCardTextInputEditText;
    @NonNull
    public final Group rouExpirationDateCvvGroup;
    @NonNull
    public final TextInputLayout secondLayout;
    @NonNull
    public final TextInputEditText transferMoneyCardExpirationDateTextInputEditText;
    @NonNull
    public final TextInputLayout firstLayout;
    @NonNull
    public final TextInputEditText transferMoneyCardCVVextInputEditText;
    @NonNull
    public final TextInputLayout thirdLayout;
    @NonNull
    public final TextInputEditText transferMoneyCardNameTextInputEditText;
    @NonNull
    public final MaterialButton transferMoneyCardMaterialButton;

    private FragmentOldTransferMoneyCardBinding(@NonNull ConstraintLayout rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.titleText = (MaterialTextView) views[0];
        this.fourthLayout = (TextInputLayout) views[1];
        this.transferMoneyCardTextInputEditText = (TextInputEditText) views[2];
        this.rouExpirationDateCvvGroup = (Group) views[3];
        this.secondLayout = (TextInputLayout) views[4];
        this.transferMoneyCardExpirationDateTextInputEditText = (TextInputEditText) views[5];
        this.firstLayout = (TextInputLayout) views[6];
        this.transferMoneyCardCVVextInputEditText = (TextInputEditText) views[7];
        this.thirdLayout = (TextInputLayout) views[8];
        this.transferMoneyCardNameTextInputEditText = (TextInputEditText) views[9];
        this.transferMoneyCardMaterialButton = (MaterialButton) views[10];
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOldTransferMoneyCardBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.titleText, R.id.fourthLayout, R.id.transferMoneyCardTextInputEditText, R.id.rouExpirationDateCvvGroup,
                R.id.secondLayout, R.id.transferMoneyCardExpirationDateTextInputEditText, R.id.firstLayout,
                R.id.transferMoneyCardCVVextInputEditText, R.id.thirdLayout, R.id.transferMoneyCardNameTextInputEditText,
                R.id.transferMoneyCardMaterialButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new FragmentOldTransferMoneyCardBinding((ConstraintLayout) rootView, views);
    }

    /** The screen's binding over its view, in the form FragmentViewBindingProperty takes. */
    @NonNull
    public static FragmentOldTransferMoneyCardBinding bind(@NonNull androidx.fragment.app.Fragment fragment) {
        return bind(fragment.requireView());
    }
}
