/*
 * Helpers for drawing content behind the system bars. applyEdgeToEdge prepares a window: it stops
 * decor fitting, makes the bars transparent, and sets the cutout mode, bar contrast and icon
 * appearance. It then calls the caller's handler. The inset extensions install listeners that keep
 * a view's margins or padding at their starting values plus the current insets. The fragment and
 * activity variants only reach the hosting window.
 */
package ru.briverio.core.utils

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ru.briverio.core.common.BaseFragment

fun View.applyWindowInsetMargins(@WindowInsetsCompat.Type.InsetsType insetTypes: Int) {
    val layoutParams = layoutParams as? ViewGroup.MarginLayoutParams
    // Starting margins are read once, before any inset is applied, so each dispatch recomputes
    // from them instead of stacking insets on insets.
    val startingLeftMargin = layoutParams?.leftMargin ?: 0
    val startingTopMargin = layoutParams?.topMargin ?: 0
    val startingRightMargin = layoutParams?.rightMargin ?: 0
    val startingBottomMargin = layoutParams?.bottomMargin ?: 0
    ViewCompat.setOnApplyWindowInsetsListener(
        this,
        MarginInsetsListener(
            insetTypes = insetTypes,
            marginLeft = startingLeftMargin,
            marginTop = startingTopMargin,
            marginRight = startingRightMargin,
            marginBottom = startingBottomMargin,
            view = this
        )
    )
}

fun View.applyWindowInsetPadding(@WindowInsetsCompat.Type.InsetsType insetTypes: Int) {
    // Base padding is read now, so this should run before any inset padding has been applied to
    // the view.
    val startingLeftPadding = paddingLeft
    val startingTopPadding = paddingTop
    val startingRightPadding = paddingRight
    val startingBottomPadding = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(
        this,
        PaddingInsetsListener(
            insetTypes = insetTypes,
            paddingLeft = startingLeftPadding,
            paddingTop = startingTopPadding,
            paddingRight = startingRightPadding,
            paddingBottom = startingBottomPadding
        )
    )
}

/**
 * Changes only the status bar icon appearance on the host activity's window.
 */
fun BaseFragment.setLightStatusBars(value: Boolean) {
    val activity = requireActivity()
    WindowInsetsControllerCompat(
        activity.window,
        activity.window.decorView
    ).isAppearanceLightStatusBars = value
}

fun Fragment.enableEdgeToEdgeForFragment(handleEdgeToEdge: () -> Unit) {
    requireActivity().enableEdgeToEdgeForActivity(handleEdgeToEdge)
}

/**
 * Unlike enableEdgeToEdgeForFragment, this also sets the status bar icon appearance; the
 * navigation bar appearance is left as is.
 */
fun Fragment.enableEdgeToEdgeWithLightStatusBars(
    lightStatusBars: Boolean,
    handleEdgeToEdge: () -> Unit,
) {
    requireActivity().window.applyEdgeToEdge(
        lightStatusBars = lightStatusBars,
        handleEdgeToEdge = handleEdgeToEdge,
    )
}

fun FragmentActivity.enableEdgeToEdgeForActivity(handleEdgeToEdge: () -> Unit) {
    window.applyEdgeToEdge(handleEdgeToEdge = handleEdgeToEdge)
}

fun Window.applyEdgeToEdge(
    lightStatusBars: Boolean? = null,
    lightNavigationBars: Boolean? = null,
    handleEdgeToEdge: () -> Unit,
) {
    val decorView = decorView
    // Lets content lay out under the status and navigation bars; views must then handle the insets
    // themselves.
    WindowCompat.setDecorFitsSystemWindows(this, false)
    @Suppress("DEPRECATION")
    statusBarColor = Color.TRANSPARENT
    @Suppress("DEPRECATION")
    navigationBarColor = Color.TRANSPARENT

    // LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS exists from API 30 and SHORT_EDGES from API 28, so
    // older versions keep the default cutout handling.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        } else {
            WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        val attributes = attributes
        // Attributes are written back only when the mode actually changes.
        if (attributes.layoutInDisplayCutoutMode != mode) {
            attributes.layoutInDisplayCutoutMode = mode
            setAttributes(attributes)
        }
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // From API 29 the system may draw a contrast scrim behind transparent bars; here it is
        // turned off for the status bar and kept for the navigation bar.
        isStatusBarContrastEnforced = false
        isNavigationBarContrastEnforced = true
    }

    val controller = WindowInsetsControllerCompat(this, decorView)
    // A null value leaves the current icon appearance untouched.
    if (lightStatusBars != null) {
        controller.isAppearanceLightStatusBars = lightStatusBars
    }
    if (lightNavigationBars != null) {
        controller.isAppearanceLightNavigationBars = lightNavigationBars
    }

    // Needed so that the window draws the transparent bar colours set above.
    @Suppress("DEPRECATION")
    addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // Runs last, so the handler sees the window already configured.
    handleEdgeToEdge()
}
