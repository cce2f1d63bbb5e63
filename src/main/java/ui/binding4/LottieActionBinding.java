/*
 * Binds the lottie_action layout: a FrameLayout root holding a LinearLayout, an animation view, an
 * action button and two text views. inflate builds the layout and calls bind. bind checks the five
 * children one by one and either returns a binding or throws, naming the first id it did not find.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.lorvarix.R;

public final class LottieActionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Typed as the platform TextView, written out in full because no import covers it.
   */
  @NonNull
  public final android.widget.TextView primaryText;

  @NonNull
  public final android.widget.TextView secondaryText;

  public LottieActionBinding(
      @NonNull FrameLayout rootView,
      @NonNull LinearLayout content,
      @NonNull LottieAnimationView animation,
      @NonNull MaterialButton actionButton,
      @NonNull android.widget.TextView primaryText,
      @NonNull android.widget.TextView secondaryText) {
    this.rootView = rootView;
    this.content = content;
    this.animation = animation;
    this.actionButton = actionButton;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieActionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lottie_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieActionBinding bind(@NonNull View rootView) {
    // Lookups run in declared order and stop at the first miss, leaving id set to that view. E.g.
    // if content and animation exist but actionButton does not, the exception names
    // R.id.actionButton, and primaryText is never looked up.
    int id = R.id.content;
    LinearLayout content = ViewBindings.findChildViewById(rootView, id);
    if (content != null) {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation != null) {
        id = R.id.actionButton;
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
          id = R.id.primaryText;
          android.widget.TextView primaryText = ViewBindings.findChildViewById(rootView, id);
          if (primaryText != null) {
            id = R.id.secondaryText;
            android.widget.TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText != null) {
              // Casting the root to FrameLayout throws ClassCastException if the layout's top view
              // is of another type.
              return new LottieActionBinding((FrameLayout) rootView, content, animation, actionButton, primaryText, secondaryText);
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
