/*
 * Sets up the login screen. It injects dependencies, builds a view binding for the PROD flavor,
 * and either reattaches or replaces the shared WebBridgeController. It then routes any deeplink
 * passed in the extras, and a stored demo flag, through the navigation controller. Next it starts
 * Profiler with a profile id chosen by the current language. The Nethone listener is registered in
 * onResume and removed in onPause under Impl.lock, so it stays registered only while the activity
 * is between resume and pause.
 */
package ru.briverio.login.presentation

import analytics.AnalyticsTracker
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.widget.FrameLayout
import androidx.navigation.findNavController
import app.device.telemetry.WebBridgeController
import colors.ColorUtils
import com.sytalor.library.internal.Impl
import app.crash.CrashHandler
import databinding.ActivityLoginBinding
import debug.DebugDrawerFlavor
import di.Injector
import app.payment.web.PaymentEventLogger
import app.login2.LoginFlagReader
import javax.inject.Inject
import core.storage.LocaleManager
import logging.Logger
import app.navigation.DeeplinkHandler
import profiler.Profiler
import profiler.ProfilerException
import profiler.ProfilerOptions
import ru.briverio.core.common.BaseActivity
import ru.briverio.core.utils.enableEdgeToEdgeForActivity
import ru.briverio.login.R
import ru.briverio.login.nethone.NethoneInitializer

class LoginActivity : BaseActivity() {

    @Inject
    lateinit var deepLinkHandler: DeeplinkHandler

    @Inject
    lateinit var crashHandler: CrashHandler

    @Inject
    lateinit var multiLanguage: LocaleManager

    @Inject
    lateinit var debugDrawerFlavor: DebugDrawerFlavor

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private var binding: ActivityLoginBinding? = null

    override val viewBinding
        get() = binding

    override val layoutResId: Int get() = R.layout.activity_login

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so debugDrawerFlavor and the other @Inject fields
        // are already set when the code below reads them.
        val component = Injector.create(this)
        component.inject(this)
        super.onCreate(savedInstanceState)

        // Initialize ViewBinding based on flavor
        binding = when (debugDrawerFlavor) {
            DebugDrawerFlavor.PROD -> {
                // The layout is inflated without a parent and cast to FrameLayout, so a root of
                // another type throws ClassCastException.
                val rootView = (layoutInflater.inflate(R.layout.activity_login, null, false)
                    ?: throw NullPointerException("rootView")) as FrameLayout
                ActivityLoginBinding(rootView)
            }
            // The DEV flavor leaves binding null, so viewBinding also returns null.
            DebugDrawerFlavor.DEV -> null
        }

        setupContentView()

        enableEdgeToEdgeForActivity(LoginFlagReader())
        crashHandler.init()
        // The holder is used only when a new bridge is created in the fresh-launch branch.
        val holder = WebBridgeController.ActivityHolder(this)
        if (savedInstanceState != null) {
            // Recreation: reattach this activity to the existing bridge
            WebBridgeController.instance?.activity = this
        } else {
            // First launch: destroy the WebView of the previous bridge and create a new bridge
            WebBridgeController.instance?.webView?.destroy()
            WebBridgeController.instance?.webView = null
            // The fallback token is cleared together with the old WebView, so the new bridge
            // starts without the previous token.
            WebBridgeController.fallbackToken = null
            WebBridgeController.instance = WebBridgeController(holder)
        }
        // Set the window background color
        window?.setBackgroundDrawable(ColorDrawable(ColorUtils.getColor(R.color.colorLaunchBackground, this)))

        val navController = findNavController(R.id.nav_view1)
        val extra = intent?.extras
        if (extra != null) {
            // Calling toString on a missing key gives the string "null", which the check below
            // treats as no deeplink. A stored literal "null" is skipped in the same way.
            val deeplinkValue = extra.get("deeplink").toString()
            if (deeplinkValue != "null") {
                deepLinkHandler.handleUrl(deeplinkValue)

                val pendingRoute = deepLinkHandler.pendingRoute
                if (pendingRoute != null && pendingRoute.authRequired) {
                    if (deepLinkHandler.pendingRoute is DeeplinkHandler.Route.EmailVerification) {
                        val token = (deepLinkHandler.pendingRoute as DeeplinkHandler.Route.EmailVerification).token
                        val uri = Uri.parse("revo://regFinalEmail/$token")
                        navController.navigate(uri)
                    }
                    if (deepLinkHandler.pendingRoute !is DeeplinkHandler.Route.ServiceDetails) {
                        deepLinkHandler.setRoute(null)
                    }
                }
            }
        }

        // The demoToken preference defaults to false when absent; when true, the app navigates to
        // demo home after any deeplink navigation.
        if (sharedPreferences.getBoolean("demoToken", false)) {
            navController.navigate(R.id.demohome, null)
        }

        val lastAttempt = NethoneInitializer.lastAttempt

        // Romanian and Polish share profile 973838 and Bulgarian uses 711258. Any other language
        // yields null, and Profiler is not started.
        val profileId = when (multiLanguage.getLanguage()) {
            is LocaleManager.Language.RomanianLanguage -> 973838
            is LocaleManager.Language.PolishLanguage -> 973838
            is LocaleManager.Language.BulgarianLanguage -> 711258
            else -> null
        }

        if (profileId != null) {
            try {
                // If start throws, setOptions is skipped. Either ProfilerException is only logged,
                // so the screen continues without profiling.
                Profiler.start(profileId, applicationContext.applicationContext)
                Profiler.setOptions(ProfilerOptions())
            } catch (e: ProfilerException) {
                Logger.tag("Nethone").d("Profiler failed: $e")
            }
        }
        // This runs on every onCreate, recreation included, so the event is sent again after a
        // configuration change.
        PaymentEventLogger.sendEvent("auth_screen_shown", analyticsTracker)
    }

    override fun onPause() {
        val lastAttempt = NethoneInitializer.lastAttempt
        try {
            // Both the session listener and Impl.listener are cleared while holding Impl.lock, so
            // this cannot interleave with other code synchronized on the same lock.
            synchronized(Impl.lock) {
                Impl.session?.unsetListener()
                Impl.listener = null
            }
        } catch (e: ProfilerException) {
            Logger.tag("Nethone").d("Profiler unsetListener error: $e")
        }

        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        run {
            try {
                // The listener is registered again on every resume, pairing with its removal in
                // onPause.
                Profiler.setListener(NethoneInitializer.listener)
            } catch (e: ProfilerException) {
                Logger.tag("Nethone").d("Profiler setListener error: $e")
            }
        }
    }
}
