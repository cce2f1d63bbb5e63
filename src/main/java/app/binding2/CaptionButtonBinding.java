/*
 * Bundles a ConstraintLayout root with the caption text and action button it contains, giving
 * typed access through final fields. getRoot returns the ConstraintLayout.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class CaptionButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView captionText;

  /**
   * The caption text comes before the button here, which is the reverse of the field order. Their
   * types differ, so a swap is rejected at compile time.
   */
  public CaptionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView captionText, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.captionText = captionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
