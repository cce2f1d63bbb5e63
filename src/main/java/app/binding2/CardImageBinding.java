/*
 * Binds a card layout, whose root is a RelationHeightToWidthMaterialCardView, to its single image
 * child. bind looks the image up by resource ID under the given root. If it is absent, bind throws
 * a NullPointerException naming that resource; otherwise it casts the root and stores both views.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import ru.briverio.service.common.views.RelationHeightToWidthMaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class CardImageBinding implements ViewBinding {
  @NonNull
  public final RelationHeightToWidthMaterialCardView rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  public CardImageBinding(@NonNull RelationHeightToWidthMaterialCardView rootView,
      @NonNull AppCompatImageView iconImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageBinding bind(@NonNull View rootView) {
    // findChildViewById searches the views below rootView and skips rootView itself, so the image
    // must be a descendant of the root.
    int id = R.id.gift_lorvarix_postcard_app_compat_image_view;
    AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
    if (iconImage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast requires rootView to be that card type; any other root throws ClassCastException
    // here.
    return new CardImageBinding((RelationHeightToWidthMaterialCardView) rootView, iconImage);
  }
}
