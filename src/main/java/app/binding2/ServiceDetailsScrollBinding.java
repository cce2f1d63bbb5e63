/*
 * Groups a ScrollView root with a ServiceDetailsOldView, an icon image, a description text and a
 * divider. The constructor stores the five references as given, and getRoot returns the
 * ScrollView. There are no inflate or bind methods, so the views must already exist when the
 * binding is built.
 */
package app.binding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView;

import androidx.viewbinding.ViewBinding;

public final class ServiceDetailsScrollBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Typed as plain View, so any view type can serve as the divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ServiceDetailsOldView detailsView;

  public ServiceDetailsScrollBinding(@NonNull ScrollView rootView, @NonNull View divider,
      @NonNull MaterialTextView descriptionText, @NonNull AppCompatImageView iconImage,
      @NonNull ServiceDetailsOldView detailsView) {
    this.rootView = rootView;
    this.divider = divider;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.detailsView = detailsView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
