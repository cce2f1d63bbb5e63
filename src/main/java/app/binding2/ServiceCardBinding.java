/*
 * Binds a card whose root is a RelationHeightToWidthMaterialCardView, holding an image, three
 * icons and a title text. inflate builds the card from its layout resource and passes it to bind.
 * bind fetches each child by id and hands the results straight to the constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ru.briverio.lorvarix.R;
import ru.briverio.service.common.views.RelationHeightToWidthMaterialCardView;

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

  @NonNull
  public static ServiceCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps the returned root as
    // the card itself, while the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.service_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceCardBinding bind(@NonNull View rootView) {
    // Lookups run in argument order (image, icon, iconLeft, iconRight, titleText), each result
    // typed by the constructor parameter it fills. The root cast throws ClassCastException if the
    // view is not that card type.
    return new ServiceCardBinding((RelationHeightToWidthMaterialCardView) rootView,
        ViewBindings.findChildViewById(rootView, R.id.image), ViewBindings.findChildViewById(rootView, R.id.icon),
        ViewBindings.findChildViewById(rootView, R.id.iconLeft), ViewBindings.findChildViewById(rootView, R.id.iconRight),
        ViewBindings.findChildViewById(rootView, R.id.titleText));
  }
}
