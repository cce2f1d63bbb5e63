/*
 * Binds a LinearLayout containing a nested button row with two Material buttons and two Material
 * text views. Callers either pass the views to the constructor or call bind, which looks up each
 * child by ID in a fixed sequence. bind stops at the first missing view and throws with that
 * view's resource name. When all five are found, bind wraps them with the root cast to
 * LinearLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TwoButtonRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final MaterialButton rightButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView messageText;

  /**
   * leftButton and rightButton share a type, as do titleText and messageText. The constructor's
   * order after the two layouts (left, right, title, message) must be kept.
   */
  public TwoButtonRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonRow,
      @NonNull MaterialButton leftButton, @NonNull MaterialButton rightButton,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView messageText) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must itself be a LinearLayout. Each found view is cast to its field type, so an ID on
   * a view of another type throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static TwoButtonRowBinding bind(@NonNull View rootView) {
    // The ID of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. For example, if the first three succeed and the fourth returns
      // null, id holds the fourth ID and only that view is named in the error.
      id = 2131364153;
      LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = 2131364154;
      MaterialButton leftButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = 2131364155;
      MaterialButton rightButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = 2131364156;
      MaterialTextView titleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131364157;
      MaterialTextView messageText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // This is reached only when every lookup returned non-null, so a binding built here never
      // holds a null field.
      return new TwoButtonRowBinding((LinearLayout) rootView, buttonRow, leftButton, rightButton,
          titleText, messageText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
