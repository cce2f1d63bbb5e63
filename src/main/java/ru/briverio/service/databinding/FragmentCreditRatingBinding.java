package ru.briverio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.service.R;

/**
 * Binding of the credit rating screen (layout fragment_credit_rating): the rating, its factors and the reports list.
 */
public final class FragmentCreditRatingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LottieAnimationView creditRatingLottieAnimationView;
    @NonNull
    public final NestedScrollView creditRatingContainer;
    @NonNull
    public final ConstraintLayout creditRatingGroupConstraintLayout;
    @NonNull
    public final TextView creditRatingTitleMainTextView;
    @NonNull
    public final ImageView creditRatingMainStatusImageView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView creditRatingReportTitleTextView;
    @NonNull
    public final RecyclerView creditRatingListReportsRecyclerView;
    @NonNull
    public final MaterialTextView showMoreRatingReportsMaterialTextView;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final MaterialButton actionButton;

    private FragmentCreditRatingBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView backImage, @NonNull LottieAnimationView creditRatingLottieAnimationView, @NonNull NestedScrollView creditRatingContainer, @NonNull ConstraintLayout creditRatingGroupConstraintLayout, @NonNull TextView creditRatingTitleMainTextView, @NonNull ImageView creditRatingMainStatusImageView, @NonNull TextView subtitleText, @NonNull RecyclerView secondList, @NonNull TextView titleText, @NonNull TextView creditRatingReportTitleTextView, @NonNull RecyclerView creditRatingListReportsRecyclerView, @NonNull MaterialTextView showMoreRatingReportsMaterialTextView, @NonNull TextView footerText, @NonNull MaterialButton actionButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.backImage = backImage;
        this.creditRatingLottieAnimationView = creditRatingLottieAnimationView;
        this.creditRatingContainer = creditRatingContainer;
        this.creditRatingGroupConstraintLayout = creditRatingGroupConstraintLayout;
        this.creditRatingTitleMainTextView = creditRatingTitleMainTextView;
        this.creditRatingMainStatusImageView = creditRatingMainStatusImageView;
        this.subtitleText = subtitleText;
        this.secondList = secondList;
        this.titleText = titleText;
        this.creditRatingReportTitleTextView = creditRatingReportTitleTextView;
        this.creditRatingListReportsRecyclerView = creditRatingListReportsRecyclerView;
        this.showMoreRatingReportsMaterialTextView = showMoreRatingReportsMaterialTextView;
        this.footerText = footerText;
        this.actionButton = actionButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreditRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_credit_rating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The fragment's own view; FragmentViewBindingProperty(FragmentCreditRatingBinding::bind) calls this. */
    @NonNull
    public static FragmentCreditRatingBinding bind(@NonNull Fragment fragment) {
        return bind(fragment.requireView());
    }

    @NonNull
    public static FragmentCreditRatingBinding bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.backImage;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage != null) {
                id = R.id.creditRatingLottieAnimationView;
                LottieAnimationView creditRatingLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
                if (creditRatingLottieAnimationView != null) {
                    id = R.id.creditRatingContainer;
                    NestedScrollView creditRatingContainer = ViewBindings.findChildViewById(rootView, id);
                    if (creditRatingContainer != null) {
                        id = R.id.creditRatingGroupConstraintLayout;
                        ConstraintLayout creditRatingGroupConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                        if (creditRatingGroupConstraintLayout != null) {
                            id = R.id.creditRatingTitleMainTextView;
                            TextView creditRatingTitleMainTextView = ViewBindings.findChildViewById(rootView, id);
                            if (creditRatingTitleMainTextView != null) {
                                id = R.id.creditRatingMainStatusImageView;
                                ImageView creditRatingMainStatusImageView = ViewBindings.findChildViewById(rootView, id);
                                if (creditRatingMainStatusImageView != null) {
                                    id = R.id.subtitleText;
                                    TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                                    if (subtitleText != null) {
                                        id = R.id.secondList;
                                        RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
                                        if (secondList != null) {
                                            id = R.id.titleText;
                                            TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                            if (titleText != null) {
                                                id = R.id.creditRatingReportTitleTextView;
                                                TextView creditRatingReportTitleTextView = ViewBindings.findChildViewById(rootView, id);
                                                if (creditRatingReportTitleTextView != null) {
                                                    id = R.id.creditRatingListReportsRecyclerView;
                                                    RecyclerView creditRatingListReportsRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                                    if (creditRatingListReportsRecyclerView != null) {
                                                        id = R.id.showMoreRatingReportsMaterialTextView;
                                                        MaterialTextView showMoreRatingReportsMaterialTextView = ViewBindings.findChildViewById(rootView, id);
                                                        if (showMoreRatingReportsMaterialTextView != null) {
                                                            id = R.id.footerText;
                                                            TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                            if (footerText != null) {
                                                                id = R.id.actionButton;
                                                                MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
                                                                if (actionButton != null) {
                                                                    return new FragmentCreditRatingBinding((LinearLayout) rootView, toolbar, backImage, creditRatingLottieAnimationView, creditRatingContainer, creditRatingGroupConstraintLayout, creditRatingTitleMainTextView, creditRatingMainStatusImageView, subtitleText, secondList, titleText, creditRatingReportTitleTextView, creditRatingListReportsRecyclerView, showMoreRatingReportsMaterialTextView, footerText, actionButton);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
