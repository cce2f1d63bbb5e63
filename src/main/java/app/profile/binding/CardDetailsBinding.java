/*
 * Bundles sixteen view references under a FrameLayout root: a card, five text views, two linear
 * layouts, an icon, a checkbox, a nested scroll area, an error state, a Lottie animation, a button
 * and an OperationDetailsView. Each reference arrives through the constructor and stays fixed in a
 * public final field for the binding's lifetime. The class looks nothing up itself. Whoever builds
 * it must supply views that really belong to this layout.
 */
package app.profile.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.core.views.operationDetails.OperationDetailsView;

import androidx.viewbinding.ViewBinding;

public final class CardDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialTextView bodyText;

  @NonNull
  public final ErrorStateView errorState;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final OperationDetailsView detailsView;

  public CardDetailsBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull TextView textView, @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText, @NonNull LinearLayout linearLayoutFirst,
      @NonNull AppCompatTextView captionText, @NonNull AppCompatImageView iconImage,
      @NonNull MaterialCheckBox checkBox, @NonNull LinearLayout linearLayoutSecond,
      @NonNull NestedScrollView scrollView, @NonNull MaterialTextView bodyText,
      @NonNull ErrorStateView errorState, @NonNull LottieAnimationView animationView,
      @NonNull MaterialButton button, @NonNull OperationDetailsView detailsView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.textView = textView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.linearLayoutFirst = linearLayoutFirst;
    this.captionText = captionText;
    this.iconImage = iconImage;
    this.checkBox = checkBox;
    this.linearLayoutSecond = linearLayoutSecond;
    this.scrollView = scrollView;
    this.bodyText = bodyText;
    this.errorState = errorState;
    this.animationView = animationView;
    this.button = button;
    this.detailsView = detailsView;
  }

  /**
   * Returns the outer FrameLayout rather than cardView, so whatever is attached through getRoot
   * carries the frame itself, not just the card.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
