package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.profile.binding.ButtonBarBinding;
import ru.briverio.profile.R;

/**
 * Binding of the biometric login screen (fragment_touch_id): its title, the button that asks for
 * the fingerprint again, and the included block whose button cancels.
 */
public final class FragmentTouchIdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ButtonBarBinding includedBlock;
    @NonNull
    public final MaterialTextView titleText;

    public FragmentTouchIdBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton actionButton, @NonNull ButtonBarBinding includedBlock, @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.includedBlock = includedBlock;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentTouchIdBinding bind(@NonNull View view) {
        ConstraintLayout block = view.findViewById(R.id.touch_id_included_block);
        return new FragmentTouchIdBinding((LinearLayout) view, view.findViewById(R.id.touch_id_action_button),
                new ButtonBarBinding(block, block.findViewById(R.id.touch_id_cancel_button)), view.findViewById(R.id.touch_id_title_text));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
