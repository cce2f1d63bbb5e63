/*
 * Binds a RelativeLayout-rooted layout that contains a FrameLayout and a MaterialToolbar. Besides
 * the plain constructor, bind finds the children by ID under a given root and throws with the
 * resource name of the first one missing. If both are found, it builds the binding around the
 * toolbar.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ToolbarFrameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ToolbarFrameBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a RelativeLayout, or the final cast throws ClassCastException after both
   * lookups succeed.
   */
  @NonNull
  public static ToolbarFrameBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362550;
      // The FrameLayout must exist for bind to succeed, but it is not stored in the binding. A
      // view of another type carrying this ID makes the cast throw.
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = 2131362552;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarFrameBinding((RelativeLayout) rootView, toolbar);
    }
    // This is reached only through a break. If the frame lookup failed, id still holds the first
    // ID; otherwise it holds the second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
