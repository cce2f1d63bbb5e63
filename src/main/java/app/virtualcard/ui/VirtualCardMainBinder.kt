/*
 * Builds a SettingsScreenBinding for a fragment by looking up a fixed set of child views in the
 * fragment's root view by resource ID and passing them positionally to the binding's constructor.
 * The class implements Function1, so an instance can be called like a lambda from a fragment to
 * its binding. invoke performs the lookups in sequence and stops at the first absent view, whose
 * resource name viewNotFound puts into a thrown NullPointerException. It must run while the
 * fragment has a view, because the root comes from requireView.
 */
package app.virtualcard.ui

import android.content.res.Resources
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import app.binding2.EmptyRelativeBinding
import app.binding2.SettingsScreenBinding
import app.datastore.ViewFinder
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import ru.briverio.core.views.SettingsListItemView
import ru.briverio.service.views.AnimatedLorvarixCard

/**
 * Holds no state, so one instance can be reused for any number of calls and fragments.
 */
class VirtualCardMainBinder: Function1<Fragment, SettingsScreenBinding> {
	/**
	 * Either returns a binding with every argument non-null or throws; a partially filled binding
	 * is never produced.
	 */
	override fun invoke(fragment: Fragment): SettingsScreenBinding {
		// requireView throws IllegalStateException when the fragment has no view, for example
		// before onCreateView has returned or after onDestroyView, and resources is taken from
		// that same root view.
		val (view, resources) = with(fragment.requireView()) {
			this to resources
		}
		
		// Every lookup follows this pattern: a null result takes the elvis branch, and because
		// viewNotFound returns Nothing the function leaves by throwing, so each val that follows
		// is non-null. Lookups run in this order, so when several views are missing only the first
		// one is reported.
		val imageViewAvatar = ViewFinder.findChildViewById<ShapeableImageView?>(view, R.id.imageViewAvatar) ?: return viewNotFound(resources, R.id.imageViewAvatar)
		val imageViewLoading = ViewFinder.findChildViewById<ProgressBar?>(view, R.id.imageViewLoading) ?: return viewNotFound(resources, R.id.imageViewLoading)
		val textViewActivatesDate = ViewFinder.findChildViewById<MaterialTextView?>(view, R.id.textViewActivatesDate) ?: return viewNotFound(resources, R.id.textViewActivatesDate)
		val progressBar = ViewFinder.findChildViewById<ProgressBar?>(view, R.id.progressBar) ?: return viewNotFound(resources, R.id.progressBar)
		val materialButtonActivate = ViewFinder.findChildViewById<MaterialButton?>(view, R.id.materialButtonActivate) ?: return viewNotFound(resources, R.id.materialButtonActivate)
		val groupActive = ViewFinder.findChildViewById<Group?>(view, R.id.groupActive) ?: return viewNotFound(resources, R.id.groupActive)
		val animatedLorvarixCard = ViewFinder.findChildViewById<AnimatedLorvarixCard?>(view, R.id.animatedLorvarixCard) ?: return viewNotFound(resources, R.id.animatedLorvarixCard)
		val settingsListItemViewBalance = ViewFinder.findChildViewById<SettingsListItemView?>(view, R.id.settingsListItemViewBalance) ?: return viewNotFound(resources, R.id.settingsListItemViewBalance)
		val textViewBalance = ViewFinder.findChildViewById<MaterialTextView?>(view, R.id.textViewBalance) ?: return viewNotFound(resources, R.id.textViewBalance)
		val textViewCardNumber = ViewFinder.findChildViewById<MaterialTextView?>(view, R.id.textViewCardNumber) ?: return viewNotFound(resources, R.id.textViewCardNumber)
		val switchLimit = ViewFinder.findChildViewById<SwitchMaterial?>(view, R.id.switchLimit) ?: return viewNotFound(resources, R.id.switchLimit)
		val frameLayoutLoader = ViewFinder.findChildViewById<FrameLayout?>(view, R.id.frameLayoutLoader) ?: return viewNotFound(resources, R.id.frameLayoutLoader)
		val commonShimmerFrameLayout = ViewFinder.findChildViewById<View?>(view, R.id.commonShimmerFrameLayout) ?: return viewNotFound(resources, R.id.commonShimmerFrameLayout)
		// The shimmer placeholder is fetched as a plain View and then cast, so if the layout gives
		// it another type the cast throws ClassCastException rather than the NullPointerException
		// used for missing views. The wrapper receives that same RelativeLayout.
		val commonShimmerFrameLayoutBinding = EmptyRelativeBinding(commonShimmerFrameLayout as RelativeLayout)
		val textViewInternetError = ViewFinder.findChildViewById<MaterialTextView?>(view, R.id.textViewInternetError) ?: return viewNotFound(resources, R.id.textViewInternetError)
		val cardBlockedGroup = ViewFinder.findChildViewById<Group?>(view, R.id.cardBlockedGroup) ?: return viewNotFound(resources, R.id.cardBlockedGroup)
		val layoutDisabled = ViewFinder.findChildViewById<ConstraintLayout?>(view, R.id.layoutDisabled) ?: return viewNotFound(resources, R.id.layoutDisabled)
		val lottieReDisabled = ViewFinder.findChildViewById<LottieAnimationView?>(view, R.id.lottieReDisabled) ?: return viewNotFound(resources, R.id.lottieReDisabled)
		val lottieReHelp = ViewFinder.findChildViewById<LottieAnimationView?>(view, R.id.lottieReHelp) ?: return viewNotFound(resources, R.id.lottieReHelp)
		val virtualCardToolbar = ViewFinder.findChildViewById<MaterialToolbar?>(view, R.id.virtualCardToolbar) ?: return viewNotFound(resources, R.id.virtualCardToolbar)
		val nsvLoading = ViewFinder.findChildViewById<NestedScrollView?>(view, R.id.nsvLoading) ?: return viewNotFound(resources, R.id.nsvLoading)
		val clMain = ViewFinder.findChildViewById<ConstraintLayout?>(view, R.id.clMain) ?: return viewNotFound(resources, R.id.clMain)
		val layoutDelivery = ViewFinder.findChildViewById<LinearLayout?>(view, R.id.layoutDelivery) ?: return viewNotFound(resources, R.id.layoutDelivery)
		val materialButtonChooseDeliveryAdress = ViewFinder.findChildViewById<MaterialButton?>(view, R.id.materialButtonChooseDeliveryAdress) ?: return viewNotFound(resources, R.id.materialButtonChooseDeliveryAdress)
		// The root view itself is the coordinator layout
		val cSettingsMain = view as CoordinatorLayout
		val materialButtonDelete = ViewFinder.findChildViewById<MaterialButton?>(view, R.id.materialButtonDelete) ?: return viewNotFound(resources, R.id.materialButtonDelete)
		val settingsListItemViewNotifications = ViewFinder.findChildViewById<SettingsListItemView?>(view, R.id.settingsListItemViewNotifications) ?: return viewNotFound(resources, R.id.settingsListItemViewNotifications)
		val settingsListItemViewPermissions = ViewFinder.findChildViewById<SettingsListItemView?>(view, R.id.settingsListItemViewPermissions) ?: return viewNotFound(resources, R.id.settingsListItemViewPermissions)
		val settingsListItemViewLimit = ViewFinder.findChildViewById<SettingsListItemView?>(view, R.id.settingsListItemViewLimit) ?: return viewNotFound(resources, R.id.settingsListItemViewLimit)
		val groupSettings = ViewFinder.findChildViewById<Group?>(view, R.id.groupSettings) ?: return viewNotFound(resources, R.id.groupSettings)
		val info = ViewFinder.findChildViewById<MaterialButton?>(view, R.id.info) ?: return viewNotFound(resources, R.id.info)
		val webView = ViewFinder.findChildViewById<WebView?>(view, R.id.webView) ?: return viewNotFound(resources, R.id.webView)
		val webViewBadGateWay = ViewFinder.findChildViewById<FrameLayout?>(view, R.id.webViewBadGateWay) ?: return viewNotFound(resources, R.id.webViewBadGateWay)
		// Arguments are positional and several share a type (three SettingsListItemView items in a
		// row, two LottieAnimationView, three Group and four MaterialButton), so reordering them
		// still compiles but wires views to the wrong properties; the list has to follow
		// SettingsScreenBinding's parameter order. The earlier cast of the root to
		// CoordinatorLayout throws ClassCastException if the layout's root has another type.
		return SettingsScreenBinding(cSettingsMain, imageViewAvatar, progressBar, materialButtonActivate, groupActive, animatedLorvarixCard, settingsListItemViewBalance, textViewBalance, switchLimit, frameLayoutLoader, commonShimmerFrameLayoutBinding, textViewInternetError, cardBlockedGroup, layoutDisabled, lottieReDisabled, lottieReHelp, virtualCardToolbar, nsvLoading, clMain, layoutDelivery, materialButtonChooseDeliveryAdress, materialButtonDelete, settingsListItemViewNotifications, settingsListItemViewPermissions, settingsListItemViewLimit, groupSettings, info, webView)
	}
	
	/**
	 * Declared as Nothing so callers can put it on the right side of an elvis expression and have
	 * the compiler treat the result as non-null.
	 */
	private fun viewNotFound(resources: Resources, id: Int): Nothing {
		// getResourceName turns the numeric ID into its package:type/entry form, ending for
		// example in id/webView, so the message names the layout entry rather than a raw number.
		// For an ID these resources do not know it throws Resources.NotFoundException instead, and
		// that exception replaces the NullPointerException below.
		val resourceName = resources.getResourceName(id)
		throw NullPointerException("Missing required view with ID: ".plus(resourceName))
	}
	
}
