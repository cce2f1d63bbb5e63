/*
 * Inflates and binds a dialog overlay from a layout resource: a frame root, a content container, a
 * Lottie animation, a primary button, and status and description texts. inflate produces the view
 * and hands it to bind. bind looks up the five children one by one and throws if any is absent, so
 * a binding it returns has every field non-null.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import ru.briverio.service.R;

public final class ProgressOverlayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ProgressOverlayBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container,
      @NonNull LottieAnimationView animation, @NonNull MaterialButton actionButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.container = container;
    this.animation = animation;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false still lets the parent supply layout params. The
    // view is then added by hand only when asked, so the view returned is the overlay and not the
    // parent.
    View root = inflater.inflate(R.layout.dialog_cert_protection_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressOverlayBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, and a failed lookup falls out of the nested ifs with id
    // still naming that view. For example, if the container is found but the loading animation is
    // not, id holds cert_protection_dialog_loading and the message reports it.
    int id = R.id.cert_protection_dialog_content;
    LinearLayout container = ViewBindings.findChildViewById(rootView, id);
    if (container != null) {
      id = R.id.cert_protection_dialog_loading;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation != null) {
        id = R.id.cert_protection_dialog_primary_button;
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
          id = R.id.cert_protection_dialog_loading_status;
          TextView titleText = ViewBindings.findChildViewById(rootView, id);
          if (titleText != null) {
            id = R.id.protect_dialog_description;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
              // The root is cast to FrameLayout only after all five lookups succeed, so a root of
              // another type throws ClassCastException, not the missing-view error.
              return new ProgressOverlayBinding((FrameLayout) rootView, container, animation,
                  actionButton, titleText, subtitleText);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
