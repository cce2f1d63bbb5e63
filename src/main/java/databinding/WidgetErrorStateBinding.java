package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of the error state widget: the widget itself as root, its action button and its two
 * texts. The widget looks the children up and passes them in.
 */
public final class WidgetErrorStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton stateErrorActionMaterialButton;
    @NonNull
    public final MaterialTextView stateErrorDetailsMaterialTextView;
    @NonNull
    public final MaterialTextView stateErrorMaterialTextView;

    public WidgetErrorStateBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton stateErrorActionMaterialButton, @NonNull MaterialTextView stateErrorDetailsMaterialTextView, @NonNull MaterialTextView stateErrorMaterialTextView) {
        this.rootView = rootView;
        this.stateErrorActionMaterialButton = stateErrorActionMaterialButton;
        this.stateErrorDetailsMaterialTextView = stateErrorDetailsMaterialTextView;
        this.stateErrorMaterialTextView = stateErrorMaterialTextView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
