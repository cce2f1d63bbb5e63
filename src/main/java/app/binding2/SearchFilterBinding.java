package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ru.briverio.service.views.LorvarixSearchFilterView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds two lists, an inner LinearLayout, an action button and a filter view under a LinearLayout
 * root.
 */
public final class SearchFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final LorvarixSearchFilterView filterView;

  /**
   * rootView and secondLayout share a type, as do firstList and secondList. Swapping either pair
   * compiles without error.
   */
  public SearchFilterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView firstList,
      @NonNull LinearLayout secondLayout, @NonNull MaterialButton actionButton,
      @NonNull RecyclerView secondList, @NonNull LorvarixSearchFilterView filterView) {
    this.rootView = rootView;
    this.firstList = firstList;
    this.secondLayout = secondLayout;
    this.actionButton = actionButton;
    this.secondList = secondList;
    this.filterView = filterView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
