/*
 * Holds direct references to the views of one layout. These include a toolbar with title and
 * subtitle, an amount input, two radio buttons with dividers inside a RadioGroup, primary and
 * secondary buttons, a details view, an error state view, and containers for content and progress
 * with a Lottie animation. The binding only stores what the caller passes in. getRoot exposes the
 * outer LinearLayout so the caller can attach it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.core.views.InputCurrencyView;
import ru.briverio.core.views.operationDetails.OperationDetailsView;

import androidx.viewbinding.ViewBinding;

public final class OperationFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final InputCurrencyView amountInput;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialRadioButton firstRadio;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final MaterialRadioButton secondRadio;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final OperationDetailsView detailsView;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final MaterialTextView hintView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final MaterialTextView subtitleView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView titleView;

  /**
   * The parameters arrive in a different order from the fields. Several share a type: three
   * MaterialTextViews, two FrameLayouts, two MaterialButtons, and two pairs of MaterialRadioButton
   * and View. Passing them out of order still compiles but binds the wrong views, so callers must
   * follow this exact sequence.
   */
  public OperationFormBinding(@NonNull LinearLayout rootLayout,
      @NonNull MaterialTextView hintView, @NonNull InputCurrencyView amountInput,
      @NonNull FrameLayout contentContainer, @NonNull FrameLayout progressContainer,
      @NonNull LottieAnimationView animationView, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialTextView subtitleView, @NonNull OperationDetailsView detailsView,
      @NonNull MaterialTextView titleView, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton, @NonNull ErrorStateView errorView,
      @NonNull MaterialRadioButton firstRadio, @NonNull View firstDivider,
      @NonNull MaterialRadioButton secondRadio, @NonNull View secondDivider,
      @NonNull RadioGroup radioGroup) {
    // Each argument is stored as given; nothing is inflated, checked or copied here, so the
    // @NonNull annotations only hold if the caller keeps them.
    this.rootLayout = rootLayout;
    this.amountInput = amountInput;
    this.primaryButton = primaryButton;
    this.firstRadio = firstRadio;
    this.firstDivider = firstDivider;
    this.secondRadio = secondRadio;
    this.secondDivider = secondDivider;
    this.radioGroup = radioGroup;
    this.secondaryButton = secondaryButton;
    this.detailsView = detailsView;
    this.errorView = errorView;
    this.contentContainer = contentContainer;
    this.hintView = hintView;
    this.animationView = animationView;
    this.progressContainer = progressContainer;
    this.subtitleView = subtitleView;
    this.toolbar = toolbar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
