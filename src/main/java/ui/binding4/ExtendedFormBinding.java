/*
 * Binds a form screen under a FrameLayout root: terms and agree checkboxes, three text inputs each
 * with a TextInputLayout, a radio group, a scroll view, a toolbar, an action button, a web view,
 * an overlay, two images, an animation view and a constraint Group. bind(Fragment) takes the
 * fragment's view and passes it to bind(View). bind(View) resolves all twenty-one children through
 * find and hands them to the constructor in parameter order. find throws on the first id it cannot
 * resolve, so a binding is never built with a missing view.
 */
package ui.binding4;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.TextInputEditTextAutofillTypeNone;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import com.effective.payments.R;

public final class ExtendedFormBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCheckBox termsCheckBox;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final TextInputEditTextAutofillTypeNone firstInput;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputEditTextAutofillTypeNone secondInput;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputEditTextAutofillTypeNone thirdInput;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  @NonNull
  public final RadioGroup optionsGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A ConstraintLayout Group: its visibility is applied to every view it references, so hiding it
   * hides them all together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialCheckBox agreeCheckBox;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout overlay;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final ImageView imageEnd;

  /**
   * Every argument is stored unchanged. Same-typed arguments such as the two checkboxes or the two
   * images can be swapped without a compile error, but the binding then points to the wrong views.
   */
  public ExtendedFormBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCheckBox termsCheckBox, @NonNull MaterialTextView descriptionText,
      @NonNull TextInputEditTextAutofillTypeNone firstInput,
      @NonNull TextInputLayout firstInputLayout,
      @NonNull TextInputEditTextAutofillTypeNone secondInput,
      @NonNull TextInputLayout secondInputLayout,
      @NonNull TextInputEditTextAutofillTypeNone thirdInput,
      @NonNull TextInputLayout thirdInputLayout, @NonNull RadioGroup optionsGroup,
      @NonNull NestedScrollView scrollView, @NonNull LottieAnimationView animation,
      @NonNull MaterialToolbar toolbar, @NonNull Group group,
      @NonNull MaterialButton actionButton, @NonNull LinearLayout contentLayout,
      @NonNull MaterialCheckBox agreeCheckBox, @NonNull WebView webView,
      @NonNull FrameLayout frame, @NonNull RelativeLayout overlay,
      @NonNull ImageView imageStart, @NonNull ImageView imageEnd) {
    this.rootView = rootView;
    this.termsCheckBox = termsCheckBox;
    this.descriptionText = descriptionText;
    this.firstInput = firstInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInput = secondInput;
    this.secondInputLayout = secondInputLayout;
    this.thirdInput = thirdInput;
    this.thirdInputLayout = thirdInputLayout;
    this.optionsGroup = optionsGroup;
    this.scrollView = scrollView;
    this.animation = animation;
    this.toolbar = toolbar;
    this.group = group;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.agreeCheckBox = agreeCheckBox;
    this.webView = webView;
    this.frame = frame;
    this.overlay = overlay;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // Layout fragment_b2p_payment, whose ids carry the fields' names.
  @NonNull
  public static ExtendedFormBinding bind(@NonNull Fragment fragment) {
    // requireView throws IllegalStateException when the fragment has no view yet, so call this
    // only after onCreateView has returned a view and before that view is destroyed.
    return bind(fragment.requireView());
  }

  @NonNull
  public static ExtendedFormBinding bind(@NonNull View rootView) {
    // Java evaluates the arguments left to right, so the root cast runs first and throws
    // ClassCastException before any lookup if the root is not a FrameLayout. The lookups then
    // follow in this order, and the first id that fails is the one reported; e.g. if both
    // b2pToolbar and b2pWebView are absent, the exception names the toolbar.
    return new ExtendedFormBinding((FrameLayout) rootView,
        find(rootView, R.id.b2p_termsCheckBox),
        find(rootView, R.id.b2p_descriptionText),
        find(rootView, R.id.b2p_firstInput),
        find(rootView, R.id.b2p_firstInputLayout),
        find(rootView, R.id.b2p_secondInput),
        find(rootView, R.id.b2p_secondInputLayout),
        find(rootView, R.id.b2p_thirdInput),
        find(rootView, R.id.b2p_thirdInputLayout),
        find(rootView, R.id.b2p_optionsGroup),
        find(rootView, R.id.b2pScrollView),
        find(rootView, R.id.b2pAnimation),
        find(rootView, R.id.b2pToolbar),
        find(rootView, R.id.b2pGroup),
        find(rootView, R.id.b2p_actionButton),
        find(rootView, R.id.b2pContentLayout),
        find(rootView, R.id.b2p_agreeCheckBox),
        find(rootView, R.id.b2pWebView),
        find(rootView, R.id.b2pFrame),
        find(rootView, R.id.b2pOverlay),
        find(rootView, R.id.b2p_imageStart),
        find(rootView, R.id.b2p_imageEnd));
  }

  /**
   * T is inferred from the constructor parameter at each call site. A view whose actual class
   * differs from that parameter therefore fails with ClassCastException at the call, not inside
   * find.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName turns the numeric id into its package:type/name form for the message.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    return view;
  }
}
