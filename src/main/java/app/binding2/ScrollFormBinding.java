/*
 * Holds references for a ScrollView-rooted form: a ConstraintLayout Group, an image, a title, an
 * action button and a custom text input. The constructor stores them in final fields and getRoot
 * returns the ScrollView.
 */
package app.binding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * This is a ConstraintLayout Group, which applies visibility changes to the views it references
   * as one set.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextInputEditTextAutofillTypeNone inputField;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Each parameter has a distinct type, so the compiler rejects any argument placed in the wrong
   * position.
   */
  public ScrollFormBinding(@NonNull ScrollView rootView, @NonNull Group contentGroup,
      @NonNull AppCompatImageView imageView, @NonNull MaterialTextView titleText,
      @NonNull MaterialButton actionButton, @NonNull TextInputEditTextAutofillTypeNone inputField) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.actionButton = actionButton;
    this.inputField = inputField;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
