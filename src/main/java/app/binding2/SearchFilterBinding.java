/*
 * Inflates and binds a page under a LinearLayout root that holds two RecyclerView lists, a search
 * filter view, a nested LinearLayout and an action button. inflate builds the page detached and
 * adds it to parent only when attachToParent is true. It then resolves each child by ID with
 * findChildViewById and passes the results straight into the constructor, in the constructor's
 * positional order.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import ru.briverio.service.views.LorvarixSearchFilterView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.briverio.service.R;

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

  /** Inflates a page of the gift card screen (page_gift_catalog): the catalog grid with its search, or my certificates. */
  @NonNull
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the step below, so the page is added to parent at most once.
    View root = inflater.inflate(R.layout.page_gift_catalog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    // The constructor's order is firstList, secondLayout, actionButton, secondList, filterView. So
    // certsAvailableList feeds firstList, emptyMyCertsView feeds secondLayout, and myCertsList
    // feeds secondList. Changing either side means keeping the two lists aligned.
    return new SearchFilterBinding((LinearLayout) root, ViewBindings.findChildViewById(root, R.id.certsAvailableList),
        ViewBindings.findChildViewById(root, R.id.emptyMyCertsView), ViewBindings.findChildViewById(root, R.id.actionButton),
        ViewBindings.findChildViewById(root, R.id.myCertsList), ViewBindings.findChildViewById(root, R.id.searchFilterView));
  }
}
