package databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of the stretch's details page: the content block, its animation, the stretch button, the due date and the
 * stretched amount. stretch/ui/BindingFactory (kind 1) checks the page's views and builds it.
 */
public final class StretchDetailsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final LottieAnimationView doIt;
    @NonNull
    public final MaterialButton doStretch;
    @NonNull
    public final TextView dueDate;
    @NonNull
    public final TextView stretchAmount;

    public StretchDetailsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentView,
            @NonNull LottieAnimationView doIt, @NonNull MaterialButton doStretch, @NonNull TextView dueDate,
            @NonNull TextView stretchAmount) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.doIt = doIt;
        this.doStretch = doStretch;
        this.dueDate = dueDate;
        this.stretchAmount = stretchAmount;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
