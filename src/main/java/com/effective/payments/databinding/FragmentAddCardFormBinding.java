package com.effective.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.effective.payments.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** Binding of layout/fragment_add_card_form (the add-card form). */
public final class FragmentAddCardFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout addCardNumberTextInputLayout;

  @NonNull
  public final TextInputEditText addCardNumberTextInputEditText;

  @NonNull
  public final TextInputLayout addCardPeriodTextInputLayout;

  @NonNull
  public final TextInputEditText addCardPeriodTextInputEditText;

  @NonNull
  public final TextInputLayout addCardCvvTextInputLayout;

  @NonNull
  public final TextInputEditText addCardCvvTextInputEditText;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialButton submitButton;

  private FragmentAddCardFormBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout addCardNumberTextInputLayout, @NonNull TextInputEditText addCardNumberTextInputEditText,
      @NonNull TextInputLayout addCardPeriodTextInputLayout, @NonNull TextInputEditText addCardPeriodTextInputEditText,
      @NonNull TextInputLayout addCardCvvTextInputLayout, @NonNull TextInputEditText addCardCvvTextInputEditText,
      @NonNull MaterialCheckBox checkBox, @NonNull MaterialTextView titleText, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.addCardNumberTextInputLayout = addCardNumberTextInputLayout;
    this.addCardNumberTextInputEditText = addCardNumberTextInputEditText;
    this.addCardPeriodTextInputLayout = addCardPeriodTextInputLayout;
    this.addCardPeriodTextInputEditText = addCardPeriodTextInputEditText;
    this.addCardCvvTextInputLayout = addCardCvvTextInputLayout;
    this.addCardCvvTextInputEditText = addCardCvvTextInputEditText;
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCardFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_card_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCardFormBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.addCardToolbar, R.id.addCardScrollView, R.id.addCardNumberTextInputLayout, R.id.addCardNumberTextInputEditText,
        R.id.addCardPeriodTextInputLayout, R.id.addCardPeriodTextInputEditText, R.id.addCardCvvTextInputLayout,
        R.id.addCardCvvTextInputEditText, R.id.addCardCheckBox, R.id.addCardTitleText, R.id.addCardSubmitButton};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    return new FragmentAddCardFormBinding((LinearLayout) rootView, (MaterialToolbar) views[0], (ScrollView) views[1],
        (TextInputLayout) views[2], (TextInputEditText) views[3], (TextInputLayout) views[4], (TextInputEditText) views[5],
        (TextInputLayout) views[6], (TextInputEditText) views[7], (MaterialCheckBox) views[8], (MaterialTextView) views[9],
        (MaterialButton) views[10]);
  }
}
