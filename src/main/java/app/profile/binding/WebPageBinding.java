/*
 * Keeps ten view references under a ConstraintLayout root: a title, a second ConstraintLayout,
 * three SettingsListItemView items, a WebView, a ConstraintLayout Group and two toolbars. Each
 * arrives through the constructor and stays fixed in a public final field.
 */
package app.profile.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.SettingsListItemView;

import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SettingsListItemView settingsFirst;

  @NonNull
  public final SettingsListItemView settingsSecond;

  @NonNull
  public final WebView webView;

  /**
   * A ConstraintLayout Group passes its visibility and elevation on to the view ids it references,
   * so changing its visibility moves all of them together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialToolbar toolbarBottom;

  @NonNull
  public final SettingsListItemView settingsThird;

  /**
   * toolbar and toolbarBottom share a type, as do the three settings items and the two
   * ConstraintLayouts. Swapped arguments compile silently, so keep every call in step with this
   * parameter order.
   */
  public WebPageBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView titleText,
      @NonNull ConstraintLayout contentLayout, @NonNull SettingsListItemView settingsFirst,
      @NonNull SettingsListItemView settingsSecond, @NonNull WebView webView,
      @NonNull Group group, @NonNull MaterialToolbar toolbar,
      @NonNull MaterialToolbar toolbarBottom, @NonNull SettingsListItemView settingsThird) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.settingsFirst = settingsFirst;
    this.settingsSecond = settingsSecond;
    this.webView = webView;
    this.group = group;
    this.toolbar = toolbar;
    this.toolbarBottom = toolbarBottom;
    this.settingsThird = settingsThird;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
