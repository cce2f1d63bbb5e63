/*
 * Gathers the 26 views of the older operation form into final fields, rooted at the
 * ServiceDetailsOldView that contains them, so screen code can fill in amounts, toggle check boxes
 * and show loading or status without looking views up again. Unlike OperationFormBinding, two of
 * its areas are held as constraint Groups (detailsGroup, extraGroup) instead of container layouts,
 * and the amount field is an InputCurrencyOldView. The caller looks every view up and passes it to
 * the constructor in the declared order.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.InputCurrencyOldView;
import ru.briverio.core.views.operationDetails.OperationDetailsView;
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView;

public final class OldOperationFormBinding implements ViewBinding {
    /**
     * Serves as the root returned by getRoot, so the form's other views sit inside this details
     * view rather than in a separate container.
     */
    @NonNull
    public final ServiceDetailsOldView serviceDetailsView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final AppCompatTextView startText;

    @NonNull
    public final InputCurrencyOldView amountInput;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatImageView endIcon;

    @NonNull
    public final MaterialCheckBox firstCheckBox;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * detailsGroup and extraGroup are ConstraintLayout Group helpers: visibility set on one is
     * applied to every view it references, and a Group draws nothing itself.
     */
    @NonNull
    public final Group detailsGroup;

    @NonNull
    public final AppCompatImageView statusIcon;

    @NonNull
    public final MaterialCheckBox secondCheckBox;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final Group extraGroup;

    @NonNull
    public final MaterialCheckBox thirdCheckBox;

    @NonNull
    public final AppCompatImageView arrowIcon;

    @NonNull
    public final OperationDetailsView operationDetails;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final MaterialTextView descriptionText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final MaterialTextView footerText;

    @NonNull
    public final AppCompatTextView footerLabel;

    /**
     * Three check boxes, six AppCompat text views and three AppCompat image views share types, so
     * the compiler cannot catch two of them being swapped; argument position alone decides which
     * field each view lands in.
     */
    public OldOperationFormBinding(@NonNull ServiceDetailsOldView serviceDetailsOldView, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull AppCompatTextView appCompatTextView, @NonNull InputCurrencyOldView inputCurrencyOldView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialCheckBox materialCheckBox, @NonNull MaterialButton materialButton, @NonNull AppCompatTextView appCompatTextView3, @NonNull Group group, @NonNull AppCompatImageView appCompatImageView2, @NonNull MaterialCheckBox materialCheckBox2, @NonNull RelativeLayout relativeLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull AppCompatTextView appCompatTextView4, @NonNull Group group2, @NonNull MaterialCheckBox materialCheckBox3, @NonNull AppCompatImageView appCompatImageView3, @NonNull OperationDetailsView operationDetailsView, @NonNull AppCompatTextView appCompatTextView5, @NonNull MaterialTextView materialTextView, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout2, @NonNull MaterialTextView materialTextView2, @NonNull AppCompatTextView appCompatTextView6) {
        this.serviceDetailsView = serviceDetailsOldView;
        this.titleText = textView;
        this.iconView = imageView;
        this.startText = appCompatTextView;
        this.amountInput = inputCurrencyOldView;
        this.amountText = appCompatTextView2;
        this.endIcon = appCompatImageView;
        this.firstCheckBox = materialCheckBox;
        this.actionButton = materialButton;
        this.statusText = appCompatTextView3;
        this.detailsGroup = group;
        this.statusIcon = appCompatImageView2;
        this.secondCheckBox = materialCheckBox2;
        this.bottomLayout = relativeLayout;
        this.animationView = lottieAnimationView;
        this.hintText = appCompatTextView4;
        this.extraGroup = group2;
        this.thirdCheckBox = materialCheckBox3;
        this.arrowIcon = appCompatImageView3;
        this.operationDetails = operationDetailsView;
        this.labelText = appCompatTextView5;
        this.descriptionText = materialTextView;
        this.recyclerView = recyclerView;
        this.footerLayout = relativeLayout2;
        this.footerText = materialTextView2;
        this.footerLabel = appCompatTextView6;
    }

    @NonNull
    @Override
    public final View getRoot() {
        // Returns the details view rather than a plain layout, so attaching or detaching the root
        // moves the whole form with it.
        return serviceDetailsView;
    }
}
