/*
 * Holds the views of an operation-details screen under a LinearLayout root. They are two
 * checkboxes, leading and trailing icons with primary and secondary labels, an amount text, a
 * currency input, a close button, hint, title and footer texts, two frames, an animation view, a
 * toolbar, the details view, primary and secondary buttons and an error-state view. Instances are
 * built only through the public constructor, which copies its twenty-two arguments into final
 * fields. getRoot returns the LinearLayout root.
 */
package ui.binding4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.core.views.InputCurrencyView;
import ru.briverio.core.views.operationDetails.OperationDetailsView;
import androidx.viewbinding.ViewBinding;

public final class OperationDetailsScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final AppCompatImageView iconLeading;

  @NonNull
  public final AppCompatTextView labelPrimary;

  @NonNull
  public final AppCompatTextView labelSecondary;

  @NonNull
  public final AppCompatImageView iconTrailing;

  @NonNull
  public final MaterialCheckBox secondCheckBox;

  @NonNull
  public final MaterialTextView amountText;

  /**
   * currencyInput and details are custom views from the core views package; the binding only holds
   * them and calls none of their methods.
   */
  @NonNull
  public final InputCurrencyView currencyInput;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialTextView hintText;

  /**
   * A second LinearLayout besides rootView; the two are separate arguments, and getRoot returns
   * only rootView.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final OperationDetailsView details;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ErrorStateView errorState;

  /**
   * Many parameters share a type: the two checkboxes, the two icons, the two labels, the four
   * MaterialTextViews, the two FrameLayouts and the two buttons. The compiler cannot catch a swap
   * among them, so callers must pass them in exactly this order.
   */
  public OperationDetailsScreenBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull AppCompatImageView iconLeading,
      @NonNull AppCompatTextView labelPrimary, @NonNull AppCompatTextView labelSecondary,
      @NonNull AppCompatImageView iconTrailing, @NonNull MaterialCheckBox secondCheckBox,
      @NonNull MaterialTextView amountText, @NonNull InputCurrencyView currencyInput,
      @NonNull FrameLayout frame, @NonNull ImageButton closeButton,
      @NonNull MaterialTextView hintText, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout frameContainer, @NonNull LottieAnimationView animation,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView titleText,
      @NonNull OperationDetailsView details, @NonNull MaterialTextView footerText,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull ErrorStateView errorState) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.iconLeading = iconLeading;
    this.labelPrimary = labelPrimary;
    this.labelSecondary = labelSecondary;
    this.iconTrailing = iconTrailing;
    this.secondCheckBox = secondCheckBox;
    this.amountText = amountText;
    this.currencyInput = currencyInput;
    this.frame = frame;
    this.closeButton = closeButton;
    this.hintText = hintText;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.animation = animation;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.details = details;
    this.footerText = footerText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.errorState = errorState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
