package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A row of the credit rating's factors (layout credit_rating_item): its label, state icon, rating and title.
 */
public final class CreditRatingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final TextView titleText;

  public CreditRatingItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
      @NonNull ImageView iconImage, @NonNull TextView ratingText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.ratingText = ratingText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
