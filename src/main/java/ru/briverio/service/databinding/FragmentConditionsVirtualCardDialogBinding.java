package ru.briverio.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.briverio.service.R;

/**
 * The virtual card's term conditions screen (layout fragment_conditions_virtual_card_dialog): the term chips, the monthly
 * payment and rate, the documents and terms text and the confirm button. ConditionsVirtualCardFragment binds it.
 */
public final class FragmentConditionsVirtualCardDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final LottieAnimationView MainConditionsVirtualCardLottieAnimationView;

  @NonNull
  public final LinearLayout conditionsVirtualCardContent;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView conditionsVirtualCardDetailsRate;

  @NonNull
  public final TextView conditionsVirtualCardDetailsRateValue;

  @NonNull
  public final TextView materialTextView2;

  @NonNull
  public final View detailsSeparator;

  @NonNull
  public final RecyclerView documentsRecyclerView;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView conditionsVirtualConditionsTextView;

  @NonNull
  public final ProgressBar conditionsVirtualConditionsLoader;

  @NonNull
  public final MaterialButton conditionsVirtualCardConfirmMaterialButton;

  private FragmentConditionsVirtualCardDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull LottieAnimationView MainConditionsVirtualCardLottieAnimationView, @NonNull LinearLayout conditionsVirtualCardContent, @NonNull TextView headerText, @NonNull RecyclerView secondList, @NonNull ImageView iconImage, @NonNull TextView summaryText, @NonNull TextView conditionsVirtualCardDetailsRate, @NonNull TextView conditionsVirtualCardDetailsRateValue, @NonNull TextView materialTextView2, @NonNull View detailsSeparator, @NonNull RecyclerView documentsRecyclerView, @NonNull TextView termsText, @NonNull TextView conditionsVirtualConditionsTextView, @NonNull ProgressBar conditionsVirtualConditionsLoader, @NonNull MaterialButton conditionsVirtualCardConfirmMaterialButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.MainConditionsVirtualCardLottieAnimationView = MainConditionsVirtualCardLottieAnimationView;
    this.conditionsVirtualCardContent = conditionsVirtualCardContent;
    this.headerText = headerText;
    this.secondList = secondList;
    this.iconImage = iconImage;
    this.summaryText = summaryText;
    this.conditionsVirtualCardDetailsRate = conditionsVirtualCardDetailsRate;
    this.conditionsVirtualCardDetailsRateValue = conditionsVirtualCardDetailsRateValue;
    this.materialTextView2 = materialTextView2;
    this.detailsSeparator = detailsSeparator;
    this.documentsRecyclerView = documentsRecyclerView;
    this.termsText = termsText;
    this.conditionsVirtualConditionsTextView = conditionsVirtualConditionsTextView;
    this.conditionsVirtualConditionsLoader = conditionsVirtualConditionsLoader;
    this.conditionsVirtualCardConfirmMaterialButton = conditionsVirtualCardConfirmMaterialButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConditionsVirtualCardDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_conditions_virtual_card_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConditionsVirtualCardDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.MainConditionsVirtualCardLottieAnimationView;
      LottieAnimationView MainConditionsVirtualCardLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (MainConditionsVirtualCardLottieAnimationView == null) {
        break missingId;
      }
      id = R.id.conditionsVirtualCardContent;
      LinearLayout conditionsVirtualCardContent = ViewBindings.findChildViewById(rootView, id);
      if (conditionsVirtualCardContent == null) {
        break missingId;
      }
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }
      id = R.id.secondList;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }
      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }
      id = R.id.conditionsVirtualCardDetailsRate;
      TextView conditionsVirtualCardDetailsRate = ViewBindings.findChildViewById(rootView, id);
      if (conditionsVirtualCardDetailsRate == null) {
        break missingId;
      }
      id = R.id.conditionsVirtualCardDetailsRateValue;
      TextView conditionsVirtualCardDetailsRateValue = ViewBindings.findChildViewById(rootView, id);
      if (conditionsVirtualCardDetailsRateValue == null) {
        break missingId;
      }
      id = R.id.materialTextView2;
      TextView materialTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView2 == null) {
        break missingId;
      }
      id = R.id.detailsSeparator;
      View detailsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (detailsSeparator == null) {
        break missingId;
      }
      id = R.id.documentsRecyclerView;
      RecyclerView documentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (documentsRecyclerView == null) {
        break missingId;
      }
      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }
      id = R.id.conditionsVirtualConditionsTextView;
      TextView conditionsVirtualConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (conditionsVirtualConditionsTextView == null) {
        break missingId;
      }
      id = R.id.conditionsVirtualConditionsLoader;
      ProgressBar conditionsVirtualConditionsLoader = ViewBindings.findChildViewById(rootView, id);
      if (conditionsVirtualConditionsLoader == null) {
        break missingId;
      }
      id = R.id.conditionsVirtualCardConfirmMaterialButton;
      MaterialButton conditionsVirtualCardConfirmMaterialButton = ViewBindings.findChildViewById(rootView, id);
      if (conditionsVirtualCardConfirmMaterialButton == null) {
        break missingId;
      }
      return new FragmentConditionsVirtualCardDialogBinding((LinearLayout) rootView, toolbar, MainConditionsVirtualCardLottieAnimationView, conditionsVirtualCardContent, headerText, secondList, iconImage, summaryText, conditionsVirtualCardDetailsRate, conditionsVirtualCardDetailsRateValue, materialTextView2, detailsSeparator, documentsRecyclerView, termsText, conditionsVirtualConditionsTextView, conditionsVirtualConditionsLoader, conditionsVirtualCardConfirmMaterialButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentConditionsVirtualCardDialogBinding bind(@NonNull androidx.fragment.app.Fragment fragment) {
    return bind(fragment.requireView());
  }
}
