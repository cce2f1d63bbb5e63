/*
 * Holds a LinearLayout root together with the left and right column layouts, all set once in the
 * constructor; getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ThreeColumnLayoutBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final LinearLayout leftColumn;
   @NonNull
   public final LinearLayout rightColumn;

   public ThreeColumnLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leftColumn, @NonNull LinearLayout rightColumn) {
      this.rootView = rootView;
      this.leftColumn = leftColumn;
      this.rightColumn = rightColumn;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

}
