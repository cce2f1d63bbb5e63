/*
 * Wraps a relative layout with no bound children; it exists so getRoot can return that layout
 * through the ViewBinding interface.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EmptyRelativeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public EmptyRelativeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
