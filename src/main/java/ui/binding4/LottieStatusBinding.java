/*
 * Binds the lottie_status layout under a FrameLayout root: a constraint Group, an animation view,
 * title and message texts, an action button and a ConstraintLayout content. inflate creates the
 * view tree detached, optionally adds it to the parent, and passes the root to bind. bind resolves
 * six children in a fixed order and throws on the first that is absent, so a returned binding
 * always has every field set.
 */
package ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.briverio.lorvarix.R;

public final class LottieStatusBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Setting this Group's visibility applies it to every view the Group references in its
   * ConstraintLayout.
   */
  @NonNull
  public final Group resultGroup;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView message;

  /** The layout that holds the texts and the button (lottie_status). */
  @NonNull
  public final ConstraintLayout content;

  public LottieStatusBinding(
      @NonNull FrameLayout rootView,
      @NonNull Group resultGroup,
      @NonNull LottieAnimationView animation,
      @NonNull MaterialTextView title,
      @NonNull MaterialButton actionButton,
      @NonNull MaterialTextView message,
      @NonNull ConstraintLayout content) {
    this.rootView = rootView;
    this.resultGroup = resultGroup;
    this.animation = animation;
    this.title = title;
    this.actionButton = actionButton;
    this.message = message;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LottieStatusBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lottie_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LottieStatusBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the failure path reports the right view. E.g. a layout
    // lacking only message leaves id as R.id.message, and content, the last check, is skipped.
    int id = R.id.resultGroup;
    Group resultGroup = ViewBindings.findChildViewById(rootView, id);
    if (resultGroup != null) {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation != null) {
        id = R.id.title;
        MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
          id = R.id.actionButton;
          MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
          if (actionButton != null) {
            id = R.id.message;
            MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message != null) {
              id = R.id.content;
              ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
              if (content != null) {
                // Arguments follow the constructor's order; the root is cast to FrameLayout, and
                // any other root type throws ClassCastException.
                return new LottieStatusBinding((FrameLayout) rootView, resultGroup, animation, title, actionButton, message, content);
              }
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
