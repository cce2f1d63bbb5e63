/*
 * Gathers a form screen's views under a LinearLayout root: a toolbar, a title, three text inputs
 * each followed by a TextInputLayout, an agree checkbox, a submit button and a ScrollView. Only
 * the public constructor builds it; it copies each argument into a final field, and getRoot
 * returns the root layout.
 */
package ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;
import androidx.viewbinding.ViewBinding;

public final class FormScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final TextInputEditTextAutofillTypeNone firstInput;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextInputEditTextAutofillTypeNone secondInput;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditTextAutofillTypeNone thirdInput;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialCheckBox agreeCheckBox;

  /**
   * Callers must follow this argument order: each input is followed by its layout, the toolbar
   * sits between the first and second pairs, and the submit button sits between the second and
   * third. firstInput, secondInput and thirdInput share a type, as do their layouts, so a swap
   * compiles but wires the wrong views.
   */
  public FormScreenBinding(
      @NonNull LinearLayout rootView,
      @NonNull MaterialTextView titleText,
      @NonNull TextInputEditTextAutofillTypeNone firstInput,
      @NonNull TextInputLayout firstInputLayout,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextInputEditTextAutofillTypeNone secondInput,
      @NonNull TextInputLayout secondInputLayout,
      @NonNull MaterialButton submitButton,
      @NonNull TextInputEditTextAutofillTypeNone thirdInput,
      @NonNull TextInputLayout thirdInputLayout,
      @NonNull ScrollView scrollView,
      @NonNull MaterialCheckBox agreeCheckBox) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.toolbar = toolbar;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.submitButton = submitButton;
    this.thirdInput = thirdInput;
    this.thirdInputLayout = thirdInputLayout;
    this.scrollView = scrollView;
    this.agreeCheckBox = agreeCheckBox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
