/*
 * Groups a NestedScrollView root with an action button and two text-and-image pairs. The
 * constructor stores the six references as given, and getRoot returns the scroll view. The images
 * are typed as plain ImageView and the texts as TextView.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ScrollContentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondText;

  /**
   * firstImage and secondImage share a type, as do firstText and secondText, so swapping them
   * compiles silently; keep the positional order.
   */
  public ScrollContentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView firstText,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage,
      @NonNull TextView secondText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstText = firstText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
