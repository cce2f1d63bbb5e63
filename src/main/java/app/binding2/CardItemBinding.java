/*
 * Groups a FrameLayout root with a card, an icon and two text views, and exposes each as a final
 * typed field. getRoot returns the FrameLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * titleText and valueText are both TextView, so swapping the first and last view arguments
   * compiles but binds each field to the other view. Keep the order: title, card, icon, value.
   */
  public CardItemBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
      @NonNull CardView cardView, @NonNull ImageView iconImage, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
