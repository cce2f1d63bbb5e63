/*
 * Pairs a ConstraintLayout root with its single MaterialButton; both are fixed at construction,
 * and getRoot returns the container.
 */
package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonBarBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ConstraintLayout root;

    /**
     * The root comes first, then the button.
     */
    public ButtonBarBinding(@NonNull ConstraintLayout constraintLayout, @NonNull MaterialButton materialButton) {
        this.root = constraintLayout;
        this.button = materialButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
