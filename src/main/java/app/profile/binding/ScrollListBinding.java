/*
 * Keeps a NestedScrollView root with four text views and a RecyclerView. Each is set once by the
 * constructor and exposed as a public final field.
 */
package app.profile.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ScrollListBinding implements ViewBinding {
  /**
   * The root is itself a NestedScrollView. getRoot returns it typed only as View, so code that
   * needs scrolling methods should read this field rather than cast the result of getRoot.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView bottomText;

  public ScrollListBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView titleText,
      @NonNull MaterialTextView subtitleText, @NonNull MaterialTextView footerText,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView bottomText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.recyclerView = recyclerView;
    this.bottomText = bottomText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
