/*
 * Collects the views of an operation details screen under a CoordinatorLayout root: a toolbar, a
 * NestedScrollView, an avatar, name, amount and date texts, a custom OperationDetailsView, a
 * RecyclerView, a loading animation, a button, a LinearLayout row and two ConstraintLayouts. The
 * constructor stores fourteen references into final fields, and getRoot returns the
 * CoordinatorLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.operationDetails.OperationDetailsView;

import androidx.viewbinding.ViewBinding;

public final class OperationDetailsScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * contentLayout and footerLayout are both ConstraintLayout. They are the second and last
   * constructor arguments.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout buttonRow;

  /**
   * amountText, dateText and nameText share MaterialTextView. Their constructor positions are 5,
   * 10 and 13 respectively.
   */
  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final OperationDetailsView detailsView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final MaterialTextView nameText;

  /**
   * The parameter order mixes types differently from the field list, so calls must follow this
   * signature exactly. The root is a CoordinatorLayout, so contentLayout cannot be passed in its
   * place.
   */
  public OperationDetailsScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView avatarImage,
      @NonNull MaterialButton actionButton, @NonNull MaterialTextView amountText,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView itemList,
      @NonNull LottieAnimationView loadingAnimation, @NonNull OperationDetailsView detailsView,
      @NonNull MaterialTextView dateText, @NonNull NestedScrollView contentScroll,
      @NonNull LinearLayout buttonRow, @NonNull MaterialTextView nameText,
      @NonNull ConstraintLayout footerLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.actionButton = actionButton;
    this.buttonRow = buttonRow;
    this.amountText = amountText;
    this.dateText = dateText;
    this.toolbar = toolbar;
    this.detailsView = detailsView;
    this.footerLayout = footerLayout;
    this.contentScroll = contentScroll;
    this.loadingAnimation = loadingAnimation;
    this.itemList = itemList;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
