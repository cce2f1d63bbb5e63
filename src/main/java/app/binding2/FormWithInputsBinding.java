/*
 * Binds a form on a constraint layout with a title, four text inputs each paired with its own
 * TextInputLayout, a submit button and a constraint Group. Each input and its wrapping layout are
 * separate fields. Text is read from the input, while hints and errors are set on the layout
 * around it.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

public final class FormWithInputsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references at once; which
   * views those are is set in the layout resource, not here.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputEditTextAutofillTypeNone firstInput;

  @NonNull
  public final TextInputEditTextAutofillTypeNone secondInput;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditTextAutofillTypeNone thirdInput;

  @NonNull
  public final TextInputLayout thirdLayout;

  @NonNull
  public final TextInputEditTextAutofillTypeNone fourthInput;

  @NonNull
  public final TextInputLayout fourthLayout;

  /**
   * Parameter order is not uniform: the first pair is layout then input, but the other three pairs
   * are input then layout. The compiler rejects a layout in an input slot, but not two inputs
   * swapped, since they share a type.
   */
  public FormWithInputsBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull AppCompatTextView titleText, @NonNull TextInputLayout firstLayout,
      @NonNull TextInputEditTextAutofillTypeNone firstInput,
      @NonNull TextInputEditTextAutofillTypeNone secondInput,
      @NonNull TextInputLayout secondLayout, @NonNull MaterialButton submitButton,
      @NonNull TextInputEditTextAutofillTypeNone thirdInput,
      @NonNull TextInputLayout thirdLayout,
      @NonNull TextInputEditTextAutofillTypeNone fourthInput,
      @NonNull TextInputLayout fourthLayout) {
    this.rootView = rootView;
    this.group = group;
    this.titleText = titleText;
    this.firstLayout = firstLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.secondLayout = secondLayout;
    this.submitButton = submitButton;
    this.thirdInput = thirdInput;
    this.thirdLayout = thirdLayout;
    this.fourthInput = fourthInput;
    this.fourthLayout = fourthLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
