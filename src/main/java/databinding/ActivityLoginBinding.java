package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_login: a FrameLayout holding the login navigation host.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ActivityLoginBinding(@NonNull final FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }
}
