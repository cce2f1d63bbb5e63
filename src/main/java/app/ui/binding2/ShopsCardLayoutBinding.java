/*
 * Holds typed references to every view of a shop card screen under a CoordinatorLayout root: an
 * app bar and toolbar, back and close buttons, logo and badge images, title and subtitle texts, a
 * custom animated card, two web views, a Lottie animation view, three buttons, two containers, a
 * divider and two constraint Groups. All of them are final and assigned once in the constructor,
 * and getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import ru.briverio.shops.views.AnimatedShopsLorvarixCard;

public final class ShopsCardLayoutBinding implements ViewBinding {
   @NonNull
   public final CoordinatorLayout rootView;
   @NonNull
   public final AppBarLayout appBar;
   @NonNull
   public final ImageButton backButton;
   @NonNull
   public final ImageView badgeImage;
   @NonNull
   public final MaterialButton actionButton;
   @NonNull
   public final ConstraintLayout bottomContainer;
   @NonNull
   public final ImageButton closeButton;
   /**
    * An androidx Group applies its visibility to the views it references, so this group and
    * loadingGroup each switch a set of views together.
    */
   @NonNull
   public final Group contentGroup;
   @NonNull
   public final WebView detailsWebView;
   @NonNull
   public final ConstraintLayout headerContainer;
   @NonNull
   public final AnimatedShopsLorvarixCard animatedCard;
   @NonNull
   public final ShapeableImageView logoImage;
   @NonNull
   public final LottieAnimationView animationView;
   @NonNull
   public final Group loadingGroup;
   @NonNull
   public final WebView webView;
   @NonNull
   public final MaterialButton primaryButton;
   @NonNull
   public final MaterialTextView subtitleText;
   @NonNull
   public final View divider;
   @NonNull
   public final MaterialButton secondaryButton;
   @NonNull
   public final MaterialTextView titleText;
   @NonNull
   public final MaterialToolbar toolbar;

   /**
    * Arguments arrive in a different order from the field declarations, and many share a type
    * (three MaterialButtons, two WebViews, two Groups, two ImageButtons, two MaterialTextViews,
    * two ConstraintLayouts), so a swapped argument still compiles; callers must follow this
    * parameter order exactly.
    */
   public ShopsCardLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull Group contentGroup, @NonNull Group loadingGroup, @NonNull View divider, @NonNull MaterialButton actionButton, @NonNull MaterialButton primaryButton, @NonNull WebView detailsWebView, @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout bottomContainer, @NonNull AppBarLayout appBar, @NonNull MaterialToolbar toolbar, @NonNull ImageButton backButton, @NonNull ImageButton closeButton, @NonNull ConstraintLayout headerContainer, @NonNull ShapeableImageView logoImage, @NonNull ImageView badgeImage, @NonNull MaterialTextView subtitleText, @NonNull AnimatedShopsLorvarixCard animatedCard, @NonNull MaterialButton secondaryButton, @NonNull WebView webView, @NonNull MaterialTextView titleText) {
      this.rootView = rootView;
      this.appBar = appBar;
      this.backButton = backButton;
      this.badgeImage = badgeImage;
      this.actionButton = actionButton;
      this.bottomContainer = bottomContainer;
      this.closeButton = closeButton;
      this.contentGroup = contentGroup;
      this.detailsWebView = detailsWebView;
      this.headerContainer = headerContainer;
      this.animatedCard = animatedCard;
      this.logoImage = logoImage;
      this.animationView = animationView;
      this.loadingGroup = loadingGroup;
      this.webView = webView;
      this.primaryButton = primaryButton;
      this.subtitleText = subtitleText;
      this.divider = divider;
      this.secondaryButton = secondaryButton;
      this.titleText = titleText;
      this.toolbar = toolbar;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }

}
