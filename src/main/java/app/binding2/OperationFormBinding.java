/*
 * Holds the 33 views of the operation form and, through inflate, builds itself by inflating that
 * layout into a parent and looking each child up by id. The insurance, notification, loading and
 * processing areas are held as container layouts, so callers show or hide a whole area through its
 * container. inflate attaches the views, collects them positionally into the constructor, and the
 * resulting final fields are what screen code reads and writes; getRoot returns the
 * constraint-layout root.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.InputCurrencyView;
import ru.briverio.core.views.operationDetails.OperationDetailsView;

public final class OperationFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled by inflate from the bottom-bar id and typed only as View.
     */
    @NonNull
    public final View dividerView;

    /**
     * inflate fills titleText and iconView from the promo old-price text and promo price image
     * ids.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView iconView;

    /**
     * firstRow, secondRow and thirdRow receive the additional-services header, container and
     * content views in inflate, and startIcon gets that section's image view.
     */
    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final LinearLayout thirdRow;

    @NonNull
    public final AppCompatImageView startIcon;

    @NonNull
    public final AppCompatTextView startText;

    @NonNull
    public final InputCurrencyView amountInput;

    @NonNull
    public final LinearLayout amountRow;

    @NonNull
    public final View separatorView;

    /**
     * inflate fills amountText, endIcon and firstCheckBox from the PeldeBex text, icon and check
     * box ids, while startText gets the amount title.
     */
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

    @NonNull
    public final ConstraintLayout statusLayout;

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
    public final ConstraintLayout detailsLayout;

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
     * Assigns strictly by parameter order; four linear layouts, six AppCompat text views, four
     * AppCompat image views and three check boxes share types, so swapping two of them compiles
     * silently.
     */
    public OperationFormBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View view, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull InputCurrencyView inputCurrencyView, @NonNull LinearLayout linearLayout4, @NonNull View view2, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView appCompatImageView2, @NonNull MaterialCheckBox materialCheckBox, @NonNull MaterialButton materialButton, @NonNull AppCompatTextView appCompatTextView3, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView appCompatImageView3, @NonNull MaterialCheckBox materialCheckBox2, @NonNull RelativeLayout relativeLayout, @NonNull LottieAnimationView lottieAnimationView, @NonNull AppCompatTextView appCompatTextView4, @NonNull ConstraintLayout constraintLayout3, @NonNull MaterialCheckBox materialCheckBox3, @NonNull AppCompatImageView appCompatImageView4, @NonNull OperationDetailsView operationDetailsView, @NonNull AppCompatTextView appCompatTextView5, @NonNull MaterialTextView materialTextView, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout2, @NonNull MaterialTextView materialTextView2, @NonNull AppCompatTextView appCompatTextView6) {
        this.rootLayout = constraintLayout;
        this.dividerView = view;
        this.titleText = textView;
        this.iconView = imageView;
        this.firstRow = linearLayout;
        this.secondRow = linearLayout2;
        this.thirdRow = linearLayout3;
        this.startIcon = appCompatImageView;
        this.startText = appCompatTextView;
        this.amountInput = inputCurrencyView;
        this.amountRow = linearLayout4;
        this.separatorView = view2;
        this.amountText = appCompatTextView2;
        this.endIcon = appCompatImageView2;
        this.firstCheckBox = materialCheckBox;
        this.actionButton = materialButton;
        this.statusText = appCompatTextView3;
        this.statusLayout = constraintLayout2;
        this.statusIcon = appCompatImageView3;
        this.secondCheckBox = materialCheckBox2;
        this.bottomLayout = relativeLayout;
        this.animationView = lottieAnimationView;
        this.hintText = appCompatTextView4;
        this.detailsLayout = constraintLayout3;
        this.thirdCheckBox = materialCheckBox3;
        this.arrowIcon = appCompatImageView4;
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
        // After inflate this is the parent that was passed in, not a view created by inflation.
        return rootLayout;
    }

  /** Inflates layout operation_form (a merge) into the service details view that hosts it. */
  @NonNull
  public static OperationFormBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, LayoutInflater adds the inflated content to parent and returns
    // parent itself, so root is the host view; it must be a ConstraintLayout for the cast below,
    // and findViewById then searches the host's whole subtree.
    View root = inflater.inflate(app.R.layout.operation_form, parent, true);
    // findViewById is generic, so each result takes the type of the constructor parameter at the
    // same position; the ids must stay in exactly this order, and a view of another type fails
    // with ClassCastException here. Fields and ids are named differently: statusText,
    // statusLayout, statusIcon and secondCheckBox receive the insurance text, group, icon and
    // check box, while hintText, detailsLayout, thirdCheckBox and arrowIcon receive the
    // notification ones.
    return new OperationFormBinding((ConstraintLayout) root,
        root.findViewById(app.R.id.serviceDetailsBottomBar),
        root.findViewById(app.R.id.promoOldPriceTextView),
        root.findViewById(app.R.id.promoPriceImageView),
        root.findViewById(app.R.id.serviceAdditionalServicesHeader),
        root.findViewById(app.R.id.serviceAdditionalServicesContainer),
        root.findViewById(app.R.id.serviceAdditionalServicesContent),
        root.findViewById(app.R.id.serviceAdditionalServicesImageView),
        root.findViewById(app.R.id.serviceDetailsAmountTitle),
        root.findViewById(app.R.id.serviceDetailsAmountInput),
        root.findViewById(app.R.id.serviceDetailsAmountRow),
        root.findViewById(app.R.id.serviceDetailsSeparator),
        root.findViewById(app.R.id.serviceDetailsPeldeBexText),
        root.findViewById(app.R.id.serviceDetailsPeldeBexIcon),
        root.findViewById(app.R.id.serviceDetailsPeldeBexCheckBox),
        root.findViewById(app.R.id.serviceDetailsActionButton),
        root.findViewById(app.R.id.serviceDetailsInsuranceText),
        root.findViewById(app.R.id.serviceDetailsInsuranceGroup),
        root.findViewById(app.R.id.serviceDetailsInsuranceIcon),
        root.findViewById(app.R.id.serviceDetailsInsuranceCheckBox),
        root.findViewById(app.R.id.serviceDetailsLoadingRelativeLayout),
        root.findViewById(app.R.id.serviceDetailsLoadingAnimation),
        root.findViewById(app.R.id.serviceDetailsNotificationText),
        root.findViewById(app.R.id.serviceDetailsNotificationGroup),
        root.findViewById(app.R.id.serviceDetailsNotificationCheckBox),
        root.findViewById(app.R.id.serviceDetailsNotificationIcon),
        root.findViewById(app.R.id.serviceDetailsOperationDetails),
        root.findViewById(app.R.id.serviceDetailsPeriodTitle),
        root.findViewById(app.R.id.serviceDetailsPeriodDescription),
        root.findViewById(app.R.id.serviceDetailsPeriodsRecyclerView),
        root.findViewById(app.R.id.serviceDetailsProcessingRelativeLayout),
        root.findViewById(app.R.id.serviceDetailsFooterText),
        root.findViewById(app.R.id.serviceDetailsFooterLabel));
  }
}
