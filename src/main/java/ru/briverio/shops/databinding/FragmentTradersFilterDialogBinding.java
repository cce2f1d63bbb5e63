package ru.briverio.shops.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import ru.briverio.shops.R;

/**
 * Binding of the traders filter sheet (layout fragment_traders_filter_dialog): the toolbar, the discount and
 * sale-channel chips, the category chips' list, the two sort chips and the apply/reset buttons.
 */
public final class FragmentTradersFilterDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Chip firstChip;

  @NonNull
  public final Chip secondChip;

  @NonNull
  public final Chip thirdChip;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final Chip tradersFilterDialogSortByNewChip;

  @NonNull
  public final Chip tradersFilterDialogSortByPopularityChip;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialButton resetButton;

  private FragmentTradersFilterDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull Chip firstChip, @NonNull Chip secondChip, @NonNull Chip thirdChip,
      @NonNull RecyclerView optionsRecyclerView, @NonNull Chip tradersFilterDialogSortByNewChip,
      @NonNull Chip tradersFilterDialogSortByPopularityChip, @NonNull MaterialButton applyButton,
      @NonNull MaterialButton resetButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firstChip = firstChip;
    this.secondChip = secondChip;
    this.thirdChip = thirdChip;
    this.optionsRecyclerView = optionsRecyclerView;
    this.tradersFilterDialogSortByNewChip = tradersFilterDialogSortByNewChip;
    this.tradersFilterDialogSortByPopularityChip = tradersFilterDialogSortByPopularityChip;
    this.applyButton = applyButton;
    this.resetButton = resetButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** The fragment's form, as FragmentViewBindingProperty calls it. */
  @NonNull
  public static FragmentTradersFilterDialogBinding bind(@NonNull Fragment fragment) {
    return bind(fragment.requireView());
  }

  @NonNull
  public static FragmentTradersFilterDialogBinding bind(@NonNull View rootView) {
    int id = R.id.toolbar;
    MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar != null) {
      id = R.id.firstChip;
      Chip firstChip = ViewBindings.findChildViewById(rootView, id);
      if (firstChip != null) {
        id = R.id.secondChip;
        Chip secondChip = ViewBindings.findChildViewById(rootView, id);
        if (secondChip != null) {
          id = R.id.thirdChip;
          Chip thirdChip = ViewBindings.findChildViewById(rootView, id);
          if (thirdChip != null) {
            id = R.id.optionsRecyclerView;
            RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (optionsRecyclerView != null) {
              id = R.id.tradersFilterDialogSortByNewChip;
              Chip sortByNew = ViewBindings.findChildViewById(rootView, id);
              if (sortByNew != null) {
                id = R.id.tradersFilterDialogSortByPopularityChip;
                Chip sortByPopularity = ViewBindings.findChildViewById(rootView, id);
                if (sortByPopularity != null) {
                  id = R.id.applyButton;
                  MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
                  if (applyButton != null) {
                    id = R.id.resetButton;
                    MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
                    if (resetButton != null) {
                      return new FragmentTradersFilterDialogBinding((LinearLayout) rootView, toolbar, firstChip,
                          secondChip, thirdChip, optionsRecyclerView, sortByNew, sortByPopularity, applyButton,
                          resetButton);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
