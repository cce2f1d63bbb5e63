/*
 * Holds a FrameLayout root and the ViewPager2 inside it, both set once in the constructor; getRoot
 * returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerLayoutBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final ViewPager2 viewPager;

   public PagerLayoutBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPager) {
      this.rootView = rootView;
      this.viewPager = viewPager;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

}
