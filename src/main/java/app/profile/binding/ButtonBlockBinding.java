/*
 * Binds a block made of a title, an action button and a nested ToolbarImageBinding inside a
 * ConstraintLayout root; the nested binding keeps its own toolbar and logo references.
 */
package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonBlockBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final ToolbarImageBinding includedBlock;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * Order is root, title, nested binding, button; the nested binding is built separately, for
     * example through ToolbarImageBinding.bind.
     */
    public ButtonBlockBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialTextView materialTextView, @NonNull ToolbarImageBinding toolbarImageBinding, @NonNull MaterialButton materialButton) {
        this.root = constraintLayout;
        this.titleText = materialTextView;
        this.includedBlock = toolbarImageBinding;
        this.actionButton = materialButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
