/*
 * Holds typed references to the views of a filter screen under a RelativeLayout root: a toolbar, a
 * container, five chips, a recycler view of options, apply and reset buttons, a divider and two
 * spacers. The references are set once in the constructor, and getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

public final class FilterLayoutBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final LinearLayout chipsContainer;
   @NonNull
   public final MaterialButton applyButton;
   @NonNull
   public final View dividerView;
   @NonNull
   public final Chip fifthChip;
   @NonNull
   public final Chip firstChip;
   @NonNull
   public final Chip fourthChip;
   @NonNull
   public final RecyclerView optionsRecyclerView;
   @NonNull
   public final MaterialButton resetButton;
   @NonNull
   public final Chip secondChip;
   @NonNull
   public final View topSpacer;
   @NonNull
   public final Chip thirdChip;
   @NonNull
   public final MaterialToolbar toolbar;
   @NonNull
   public final View bottomSpacer;

   /**
    * Arguments come in a different order from the field declarations, and several share a type
    * (five Chips, two MaterialButtons, three plain Views), so a swapped argument still compiles;
    * callers must follow this parameter order exactly.
    */
   public FilterLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout chipsContainer, @NonNull MaterialButton applyButton, @NonNull View dividerView, @NonNull RecyclerView optionsRecyclerView, @NonNull Chip firstChip, @NonNull View topSpacer, @NonNull View bottomSpacer, @NonNull MaterialToolbar toolbar, @NonNull Chip secondChip, @NonNull Chip thirdChip, @NonNull MaterialButton resetButton, @NonNull Chip fourthChip, @NonNull Chip fifthChip) {
      this.rootView = rootView;
      this.chipsContainer = chipsContainer;
      this.applyButton = applyButton;
      this.dividerView = dividerView;
      this.fifthChip = fifthChip;
      this.firstChip = firstChip;
      this.fourthChip = fourthChip;
      this.optionsRecyclerView = optionsRecyclerView;
      this.resetButton = resetButton;
      this.secondChip = secondChip;
      this.topSpacer = topSpacer;
      this.thirdChip = thirdChip;
      this.toolbar = toolbar;
      this.bottomSpacer = bottomSpacer;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

}
