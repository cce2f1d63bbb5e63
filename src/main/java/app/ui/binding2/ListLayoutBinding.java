/*
 * Holds typed references to a list screen's views under a RelativeLayout root: an app bar, a
 * toolbar, a recycler view and an empty-state text. getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ListLayoutBinding implements ViewBinding {
   @NonNull
   public final RelativeLayout rootView;
   @NonNull
   public final AppBarLayout appBar;
   @NonNull
   public final TextView emptyText;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final MaterialToolbar toolbar;

   /**
    * The toolbar comes before the recycler view here, unlike in the field order; callers must
    * follow this parameter order.
    */
   public ListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar, @NonNull TextView emptyText, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView recyclerView) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.emptyText = emptyText;
      this.recyclerView = recyclerView;
      this.toolbar = toolbar;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

}
