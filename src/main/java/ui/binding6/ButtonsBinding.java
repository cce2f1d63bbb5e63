/*
 * View binding that keeps direct references to an outer linear layout, a button row, two buttons
 * and two text views. Each view is passed in ready-made, and getRoot hands back the outer layout.
 */
package ui.binding6;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ButtonsBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final MaterialTextView primaryText;

    @NonNull
    public final MaterialTextView secondaryText;

    /**
     * Arguments bind in order: outer layout, button row, primary then secondary button, primary
     * then secondary text. Swapping two arguments of the same type still compiles but links the
     * wrong views.
     */
    public ButtonsBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
                          @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2,
                          @NonNull MaterialTextView materialTextView,
                          @NonNull MaterialTextView materialTextView2) {
        this.root = linearLayout;
        this.buttonRow = linearLayout2;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.primaryText = materialTextView;
        this.secondaryText = materialTextView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
