/*
 * Gives typed access, under a ConstraintLayout root, to a close button, a retry button, title,
 * message and status texts, and a progress bar with its own ConstraintLayout. The constructor only
 * stores references, and getRoot returns the root.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressLayout has the same type as rootView and is passed third, right after closeButton.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  /**
   * messageText, statusText and titleText are plain TextViews at positions four, five and seven.
   * Swapping any two compiles and mislabels the fields.
   */
  public ProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ConstraintLayout progressLayout,
      @NonNull TextView messageText, @NonNull TextView statusText,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull MaterialButton retryButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.retryButton = retryButton;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.progressLayout = progressLayout;
    this.statusText = statusText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
