/*
 * Holds references to a LinearLayout screen with a toolbar, a RecyclerView, two plain divider
 * views and a row of two buttons, so callers use fields rather than view lookups. The constructor
 * stores each argument and getRoot returns the outer LinearLayout.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ListFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is another LinearLayout besides rootView, and it is the second constructor argument.
   */
  @NonNull
  public final LinearLayout buttonRow;

  /**
   * It is typed as a plain View. bottomDivider has the same type, so the two are told apart only
   * by argument position.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialButton leftButton;

  @NonNull
  public final MaterialButton rightButton;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * leftButton and rightButton share a type, as do divider and bottomDivider. After the two
   * layouts the order must be: left, divider, right, list, bottomDivider, toolbar.
   */
  public ListFooterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout buttonRow,
      @NonNull MaterialButton leftButton, @NonNull View divider,
      @NonNull MaterialButton rightButton, @NonNull RecyclerView itemList,
      @NonNull View bottomDivider, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    this.divider = divider;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.itemList = itemList;
    this.bottomDivider = bottomDivider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
