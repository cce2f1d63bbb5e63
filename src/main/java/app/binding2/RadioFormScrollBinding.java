/*
 * Groups the views of a scrolling form under a ScrollView root: three radio buttons, two text
 * inputs each with its TextInputLayout, label and helper texts, an icon, a submit button and four
 * plain View separators. The constructor takes all sixteen references in a fixed positional order
 * and stores them; nothing is looked up here. Several parameters share a type, so a caller must
 * put each view in its matching slot, because a swap still compiles.
 */
package app.binding2;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;

import androidx.viewbinding.ViewBinding;

public final class RadioFormScrollBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * The four separators are typed as plain View, so any view can fill these slots.
   */
  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final MaterialRadioButton firstRadio;

  /**
   * firstInput pairs with firstInputLayout, and secondInput with secondInputLayout.
   */
  @NonNull
  public final TextInputEditTextAutofillTypeNone firstInput;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final View separator;

  @NonNull
  public final TextInputEditTextAutofillTypeNone secondInput;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final MaterialRadioButton secondRadio;

  @NonNull
  public final MaterialTextView helperText;

  @NonNull
  public final View separatorLast;

  @NonNull
  public final MaterialRadioButton thirdRadio;

  /**
   * The three radios sit at parameter positions 4, 13 and 16, counting rootView as 1, and the
   * separators at 2, 3, 9 and 15. Match arguments by name, not by any grouping of roles.
   */
  public RadioFormScrollBinding(@NonNull ScrollView rootView, @NonNull View separatorTop,
      @NonNull View separatorBottom, @NonNull MaterialRadioButton firstRadio,
      @NonNull TextInputEditTextAutofillTypeNone firstInput,
      @NonNull TextInputLayout firstInputLayout, @NonNull MaterialButton submitButton,
      @NonNull MaterialTextView labelText, @NonNull View separator,
      @NonNull TextInputEditTextAutofillTypeNone secondInput,
      @NonNull TextInputLayout secondInputLayout, @NonNull AppCompatImageView iconImage,
      @NonNull MaterialRadioButton secondRadio, @NonNull MaterialTextView helperText,
      @NonNull View separatorLast, @NonNull MaterialRadioButton thirdRadio) {
    this.rootView = rootView;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.firstRadio = firstRadio;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.submitButton = submitButton;
    this.labelText = labelText;
    this.separator = separator;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.iconImage = iconImage;
    this.secondRadio = secondRadio;
    this.helperText = helperText;
    this.separatorLast = separatorLast;
    this.thirdRadio = thirdRadio;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ScrollView, the outermost view of the form.
    return rootView;
  }

}
