/*
 * Combines a ScrollView root, a nested InputFieldBinding and a submit button into one view
 * binding; getRoot returns the scroll view, not the nested binding's root.
 */
package ui.binding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public final class ScrollBinding implements androidx.viewbinding.ViewBinding {
    /**
     * The input field is reached through this nested binding, for example inputBinding.inputField.
     */
    @NonNull
    public final InputFieldBinding inputBinding;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final ScrollView scrollView;

    @Override
    @NonNull
    public final View getRoot() {
        return this.scrollView;
    }

    public ScrollBinding(@NonNull ScrollView scrollView2, @NonNull InputFieldBinding inputFieldBinding, @NonNull MaterialButton materialButton) {
        this.scrollView = scrollView2;
        this.inputBinding = inputFieldBinding;
        this.submitButton = materialButton;
    }
}
