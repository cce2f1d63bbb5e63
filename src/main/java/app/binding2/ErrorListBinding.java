/*
 * Groups a ConstraintLayout root with a RecyclerView list, a title, an icon, an error state view
 * and a nested LottieBinding for an included section. The class has only a constructor and
 * getRoot, so the views arrive already found. The constructor stores them; the included section's
 * views are reached through includedState, not as direct fields.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ru.briverio.core.views.ErrorStateView;

import androidx.viewbinding.ViewBinding;

public final class ErrorListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ErrorStateView errorView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final LottieBinding includedState;

  @NonNull
  public final RecyclerView listView;

  public ErrorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull ErrorStateView errorView,
      @NonNull MaterialTextView titleText, @NonNull LottieBinding includedState,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.errorView = errorView;
    this.titleText = titleText;
    this.includedState = includedState;
    this.listView = listView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
