/*
 * Builds one of four results chosen by the kind number. Kind 0 turns an ErrorReason into a pair of
 * ConfirmationErrorMapper's result and the status code, the same pair the error mappers in this
 * package build. Kinds 1 and 2 bind a fragment's existing view. They look up the required children
 * by ID in a fixed order, throw NullPointerException naming the first one missing, and pass the
 * found views into MainScreenBinding or WebViewToolbarBinding. Any other kind hands an Int
 * argument to ToolbarIncludeBinding. Every branch casts its argument, so a kind that does not
 * match the input throws.
 */
package app.login

import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.WebViewToolbarBinding
import app.error.ConfirmationErrorMapper
import app.toolbar.ToolbarIncludeBinding
import app.traders.TradersListFragment
import app.ui.binding2.MainScreenBinding
import app.ui.binding2.ThreeColumnLayoutBinding
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.transferMoney.presentation.faq.TransferMoneyFaqFragment

class ViewBindingFactory(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * The return type is Any, not Any?, because every branch yields a non-null object; a null
     * argument fails the non-null cast in every branch.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val it = p1 as ErrorReason
                var local1 = ConfirmationErrorMapper.map(it)
                var local2 = it.statusCode
                return Pair(local1, local2)
            }
            1 -> {
                val it = p1 as Fragment
                val local1 = TradersListFragment.Companion
                // requireView throws IllegalStateException if the fragment's view has not been
                // created yet or has already been destroyed, so call this only while the view
                // exists.
                val view = it.requireView()
                // Error thrown when a required child view is absent from the layout
                val missingView = { id: Int -> NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id)) }
                // The included three-column layout is found first, because its two columns are
                // searched inside it rather than in the root view.
                val threeColumnIncludeView = ViewBindings.findChildViewById<View>(view, 2131363197) ?: throw missingView(2131363197)
                // Missing columns are reported through the included view's resources, matching
                // where those columns are searched.
                val missingIncludeView = { id: Int -> NullPointerException("Missing required view with ID: " + threeColumnIncludeView.resources.getResourceName(id)) }
                // The columns are searched only inside the include, so views with the same IDs
                // elsewhere on the screen do not satisfy them.
                val firstColumn = ViewBindings.findChildViewById<LinearLayout>(threeColumnIncludeView, 2131363963) ?: throw missingIncludeView(2131363963)
                val secondColumn = ViewBindings.findChildViewById<LinearLayout>(threeColumnIncludeView, 2131363964) ?: throw missingIncludeView(2131363964)
                // The include's root must be a LinearLayout, or this cast throws
                // ClassCastException.
                val threeColumnInclude = ThreeColumnLayoutBinding(threeColumnIncludeView as LinearLayout, firstColumn, secondColumn)
                val composeView = ViewBindings.findChildViewById<ComposeView>(view, 2131364593) ?: throw missingView(2131364593)
                val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, 2131364633) ?: throw missingView(2131364633)
                val searchContainer = ViewBindings.findChildViewById<RelativeLayout>(view, 2131364635) ?: throw missingView(2131364635)
                val searchButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131364636) ?: throw missingView(2131364636)
                val searchViewContainer = ViewBindings.findChildViewById<RelativeLayout>(view, 2131364637) ?: throw missingView(2131364637)
                val separator = ViewBindings.findChildViewById<MaterialTextView>(view, 2131364638) ?: throw missingView(2131364638)
                // This lookup keeps no result, like the lookups for the Barrier and the last two
                // views. It still throws when the view is absent, so the layout must contain it.
                ViewBindings.findChildViewById<AppCompatImageView>(view, 2131364639) ?: throw missingView(2131364639)
                val header = ViewBindings.findChildViewById<MaterialTextView>(view, 2131364640) ?: throw missingView(2131364640)
                val errorState = ViewBindings.findChildViewById<ErrorStateView>(view, 2131364641) ?: throw missingView(2131364641)
                val mainContent = ViewBindings.findChildViewById<RecyclerView>(view, 2131364642) ?: throw missingView(2131364642)
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131364643) ?: throw missingView(2131364643)
                val list = ViewBindings.findChildViewById<RecyclerView>(view, 2131364644) ?: throw missingView(2131364644)
                val clearInputButton = ViewBindings.findChildViewById<ImageButton>(view, 2131364645) ?: throw missingView(2131364645)
                val noTradersLabel = ViewBindings.findChildViewById<MaterialTextView>(view, 2131364646) ?: throw missingView(2131364646)
                val placeholder = ViewBindings.findChildViewById<RelativeLayout>(view, 2131364647) ?: throw missingView(2131364647)
                val search = ViewBindings.findChildViewById<SearchView>(view, 2131364648) ?: throw missingView(2131364648)
                val shimmerLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, 2131364649) ?: throw missingView(2131364649)
                val shimmerGroup = ViewBindings.findChildViewById<Group>(view, 2131364650) ?: throw missingView(2131364650)
                ViewBindings.findChildViewById<Barrier>(view, 2131364651) ?: throw missingView(2131364651)
                val searchShimmerLayout = ViewBindings.findChildViewById<LinearLayout>(view, 2131364652) ?: throw missingView(2131364652)
                val subTitle = ViewBindings.findChildViewById<MaterialTextView>(view, 2131364653) ?: throw missingView(2131364653)
                val shimmerBgView = ViewBindings.findChildViewById<View>(view, 2131364654) ?: throw missingView(2131364654)
                val clearAllButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, 2131364655) ?: throw missingView(2131364655)
                val clearAllHistoryButton = ViewBindings.findChildViewById<ImageButton>(view, 2131364656) ?: throw missingView(2131364656)
                val searchHistoryRefreshButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131364657) ?: throw missingView(2131364657)
                val searchHistoryHeader = ViewBindings.findChildViewById<MaterialTextView>(view, 2131364658) ?: throw missingView(2131364658)
                ViewBindings.findChildViewById<MaterialTextView>(view, 2131364659) ?: throw missingView(2131364659)
                ViewBindings.findChildViewById<MaterialToolbar>(view, 2131364660) ?: throw missingView(2131364660)
                // The root view fills both the first and the fifth constructor argument, so it
                // must be a ConstraintLayout or the cast throws.
                return MainScreenBinding(view as ConstraintLayout, threeColumnInclude, composeView, appBar, view as ConstraintLayout, searchContainer, searchButton, searchViewContainer, separator, header, errorState, mainContent, toolbar, list, clearInputButton, noTradersLabel, placeholder, search, shimmerLayout, shimmerGroup, searchShimmerLayout, subTitle, shimmerBgView, clearAllButton, clearAllHistoryButton, searchHistoryRefreshButton, searchHistoryHeader)
            }
            2 -> {
                val it = p1 as Fragment
                val local1 = TransferMoneyFaqFragment.delegatedProperties
                // The same requireView rule applies as for kind 1; the toolbar is looked up first,
                // so a missing toolbar is reported before any other view.
                val view = it.requireView()
                // Error thrown when a required child view is absent from the layout
                val missingView = { id: Int -> NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id)) }
                val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131364628) ?: throw missingView(2131364628)
                val appBar = ViewBindings.findChildViewById<AppBarLayout>(view, 2131364723) ?: throw missingView(2131364723)
                val lottieImage = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131364724) ?: throw missingView(2131364724)
                val webView = ViewBindings.findChildViewById<WebView>(view, 2131364725) ?: throw missingView(2131364725)
                // WebViewToolbarBinding takes the web view first and the root ConstraintLayout
                // second, unlike MainScreenBinding, which takes the root first.
                return WebViewToolbarBinding(webView, view as ConstraintLayout, lottieImage, appBar, toolbar)
            }
            else -> {
                // The Int is passed straight to ToolbarIncludeBinding; a null or non-Int argument
                // throws at this cast.
                val it = p1 as Int
                return ToolbarIncludeBinding(it)
            }
        }
    }
}
