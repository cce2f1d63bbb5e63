/*
 * Base fragment that inflates layoutResId, styles the status bar on some Android versions, and
 * calls setupViews once the view exists. Subclasses supply the tracker, the screen name, the
 * layout and the status bar style. showError and postEvent give subclasses a toast and an
 * analytics call built from those abstract members.
 */
package ru.briverio.core.common

import analytics.AnalyticsTracker
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import events.AdjustEventSpec
import ru.briverio.core.entity.ErrorReason

public abstract class BaseFragment : Fragment() {

    public abstract val analyticsTracker: AnalyticsTracker

    abstract val isLightStatusBar:Boolean

    public abstract val screenName: String

    @get:LayoutRes
    public abstract val layoutResId: Int

    abstract fun setupViews()

    public fun showError(errorReason: ErrorReason) {
        Toast.makeText(requireContext(), errorReason.message(), Toast.LENGTH_LONG).show()
    }

    public fun postEvent(event: AdjustEventSpec) {
        analyticsTracker.trackAdjustEvent(event)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only API 23 through 29 get the transparent status bar with light or dark icons. On API
        // 30 and newer, and below 23, the window is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            activity?.let { activity ->
                val window = activity.window
                window.statusBarColor = Color.TRANSPARENT
                WindowCompat.setDecorFitsSystemWindows(window, true)
                WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLightStatusBar
            }
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutResId, container, false)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This runs after onCreateView has returned the inflated view, so setupViews can look up
        // its child views.
        setupViews()
    }

    public companion object{

        fun hideSystemUi(layout: ViewGroup){
            // From API 30 on, the systemUiVisibility flags are not applied at all.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return
            }
            layout.systemUiVisibility = (
                    // Set the content to appear under the navigation bar so that the
                    // content doesn't resize when the system bars hide and show.
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        }

    }
}
