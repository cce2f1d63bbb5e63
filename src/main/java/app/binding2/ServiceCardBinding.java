package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import ru.briverio.service.common.views.RelationHeightToWidthMaterialCardView;

/**
 * A card with an image, three icons and a title. getRoot returns a plain View; use rootView to get
 * the card's own type.
 */
public final class ServiceCardBinding implements ViewBinding {
  @NonNull
  public final RelationHeightToWidthMaterialCardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * image, iconLeft and iconRight are all ImageView, so their order here decides which view each
   * field holds.
   */
  public ServiceCardBinding(@NonNull RelationHeightToWidthMaterialCardView rootView,
      @NonNull ImageView image, @NonNull AppCompatImageView icon, @NonNull ImageView iconLeft,
      @NonNull ImageView iconRight, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.icon = icon;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
