/*
 * Holds twenty-one view references under a ConstraintLayout root: eight text views, an app bar and
 * a toolbar, a RecyclerView, a ScrollView, a second ConstraintLayout, an icon, a Lottie animation,
 * an error state, an OperationDetailsView and three plain divider views. Every reference arrives
 * through the constructor and stays fixed in a public final field. The class performs no lookups
 * of its own, so whoever builds it must pass views that really belong to this layout.
 */
package app.profile.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;
import ru.briverio.core.views.operationDetails.OperationDetailsView;

import androidx.viewbinding.ViewBinding;

public final class OperationDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialTextView textFirst;

  @NonNull
  public final MaterialTextView textSecond;

  @NonNull
  public final MaterialTextView textThird;

  @NonNull
  public final MaterialTextView textFourth;

  @NonNull
  public final ErrorStateView errorState;

  @NonNull
  public final MaterialTextView textFifth;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final OperationDetailsView detailsView;

  @NonNull
  public final MaterialTextView textSixth;

  @NonNull
  public final MaterialTextView textSeventh;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as plain View, like the other two dividers, so code using them has only View methods
   * such as setVisibility without casting.
   */
  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  /**
   * The twenty-one parameters follow the field order exactly. Many neighbours share a type: eight
   * MaterialTextView texts, three View dividers and two ConstraintLayouts. Swapping two of them
   * still compiles but wires the wrong view, so keep the argument order in step with the
   * declarations when editing.
   */
  public OperationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView titleText, @NonNull AppBarLayout appBar,
      @NonNull MaterialTextView textFirst, @NonNull MaterialTextView textSecond,
      @NonNull MaterialTextView textThird, @NonNull MaterialTextView textFourth,
      @NonNull ErrorStateView errorState, @NonNull MaterialTextView textFifth,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView iconImage,
      @NonNull LottieAnimationView animationView, @NonNull MaterialToolbar toolbar,
      @NonNull OperationDetailsView detailsView, @NonNull MaterialTextView textSixth,
      @NonNull MaterialTextView textSeventh, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout contentLayout, @NonNull View dividerFirst,
      @NonNull View dividerSecond, @NonNull View dividerThird) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.appBar = appBar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.errorState = errorState;
    this.textFifth = textFifth;
    this.recyclerView = recyclerView;
    this.iconImage = iconImage;
    this.animationView = animationView;
    this.toolbar = toolbar;
    this.detailsView = detailsView;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
  }

  /**
   * Returns the outer ConstraintLayout held in rootView, not the separate contentLayout of the
   * same type.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
