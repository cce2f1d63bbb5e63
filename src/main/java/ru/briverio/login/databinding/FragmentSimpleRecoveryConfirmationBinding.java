package ru.briverio.login.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.login.R;

/**
 * Binding of fragment_simple_recovery_confirmation: the code sent to the e-mail for a simple recovery, around the
 * container the code layout goes into.
 */
public final class FragmentSimpleRecoveryConfirmationBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ErrorStateView errorStateView;

    @NonNull
    public final FrameLayout loginSimpleRecoveryContainer;

    @NonNull
    public final AppBarLayout recoverySimpleConfirmationAppBarLayout;

    @NonNull
    public final MaterialTextView simpleRecoveryNoAccessMaterialTextView;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentSimpleRecoveryConfirmationBinding(
            @NonNull FrameLayout rootView,
            @NonNull MaterialButton actionButton,
            @NonNull ErrorStateView errorStateView,
            @NonNull FrameLayout loginSimpleRecoveryContainer,
            @NonNull AppBarLayout recoverySimpleConfirmationAppBarLayout,
            @NonNull MaterialTextView simpleRecoveryNoAccessMaterialTextView,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.errorStateView = errorStateView;
        this.loginSimpleRecoveryContainer = loginSimpleRecoveryContainer;
        this.recoverySimpleConfirmationAppBarLayout = recoverySimpleConfirmationAppBarLayout;
        this.simpleRecoveryNoAccessMaterialTextView = simpleRecoveryNoAccessMaterialTextView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSimpleRecoveryConfirmationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.error_state_view;
            ErrorStateView errorStateView = ViewBindings.findChildViewById(rootView, id);
            if (errorStateView == null) {
                break missingId;
            }

            id = R.id.login_simple_recovery_container;
            FrameLayout loginSimpleRecoveryContainer = ViewBindings.findChildViewById(rootView, id);
            if (loginSimpleRecoveryContainer == null) {
                break missingId;
            }

            id = R.id.recovery_simple_confirmation_app_bar_layout;
            AppBarLayout recoverySimpleConfirmationAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (recoverySimpleConfirmationAppBarLayout == null) {
                break missingId;
            }

            id = R.id.simple_recovery_no_access_material_text_view;
            MaterialTextView simpleRecoveryNoAccessMaterialTextView = ViewBindings.findChildViewById(rootView, id);
            if (simpleRecoveryNoAccessMaterialTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentSimpleRecoveryConfirmationBinding((FrameLayout) rootView, actionButton, errorStateView,
                    loginSimpleRecoveryContainer, recoverySimpleConfirmationAppBarLayout, simpleRecoveryNoAccessMaterialTextView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
