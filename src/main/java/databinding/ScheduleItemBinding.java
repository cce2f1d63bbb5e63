package databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout schedule_item: one payment of the stretch schedule, its number and date and its amount.
 * stretch/ui/ScheduleAdapter inflates the row and looks up the two texts itself.
 */
public final class ScheduleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView paymentNumber;
    @NonNull
    public final TextView paymentAmount;

    public ScheduleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView paymentNumber,
            @NonNull TextView paymentAmount) {
        this.rootView = rootView;
        this.paymentNumber = paymentNumber;
        this.paymentAmount = paymentAmount;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
