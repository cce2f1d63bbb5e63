package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Row with an icon, a title and a divider under a RelativeLayout root. The divider is a plain
 * View, so it needs a cast for anything more.
 */
public final class ImageTextRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final View divider;

  public ImageTextRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull MaterialTextView titleText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
