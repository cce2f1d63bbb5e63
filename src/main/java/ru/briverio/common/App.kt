/*
 * Prepares the application process in two stages. Before the base context is attached, it picks
 * the UI language, saving a default on first run, and attaches a context whose configuration uses
 * that locale. onCreate then continues only in the main, non-isolated process. There it registers
 * observers and logging, runs AppInitializer and starts attribution. It also restores feature
 * flags from preferences and saves them on every change, starts install-referrer tracking, and
 * records a first-launch metric once. The lateinit fields are first read after
 * AppInitializer.initialize(this) has run.
 */
package ru.briverio.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Build
import android.os.Process
import androidx.core.content.edit
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import analytics.MetricEvent
import app.common2.FeatureFlags
import app.main.AdjustActivityTracker
import app.main.AnalyticsCrashHandler
import app.referral3.GooglePlayReferral as ReferralTracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.android.installreferrer.api.InstallReferrerClient
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.briverio.core.utils.AppFocusLifecycleObserver
import startup.AppInitializer
import timber.log.Timber
import analytics.AnalyticsTracker

open class App : Application(), LifecycleObserver {

    /**
     * Holds flag values and the launch markers; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences
    lateinit var analyticsTracker: AnalyticsTracker


    final override fun attachBaseContext(base: Context) {
        // Isolated processes (API 28+) attach the unchanged context and never touch the language
        // preference.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && Process.isIsolated()) {
            super.attachBaseContext(base)
            return
        }

        // Below API 28 the package name is used, so every process there passes the next check and
        // is handled as the main one.
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getProcessName()
        } else {
            base.packageName
        }

        // Secondary processes keep the device locale.
        if (processName != base.packageName) {
            super.attachBaseContext(base)
            return
        }

        val sp =
            base.getSharedPreferences(
                "App Preferences",
                MODE_PRIVATE
            )
        val currentLang = sp.getString(
            "language_key",
            "en"
        ).toString()

        var locale = Locale(currentLang)
        // When no language is stored yet, the device language is used if it is ru, pl, ro or bg,
        // otherwise "en", and the result is saved. A stored choice is kept as is.
        if (!sp.contains("language_key")) {
            val defaultLocale = Locale.getDefault()
            when (defaultLocale.language) {
                "ru" -> locale = Locale("ru")
                "pl" -> locale = Locale("pl")
                "ro" -> locale = Locale("ro")
                "bg" -> locale = Locale("bg")
                else -> locale = Locale("en")
            }

            val sharedPreferences = base.getSharedPreferences(
                "App Preferences",
                MODE_PRIVATE
            )
            // commit = true writes synchronously, so the stored choice exists before the localized
            // context is built.
            sharedPreferences.edit(commit = true) {
                putString("language_key", locale.language)
            }
        }

        // The configuration is copied before setLocale so the base resources stay unchanged, and
        // Locale.setDefault also changes the JVM-wide default. Example: a device in de with
        // nothing stored gets en, which is saved and applied; a stored pl is applied whatever the
        // device language is.
        val config = base.resources.configuration
        val localizedConfig = Configuration(config)
        Locale.setDefault(locale)
        localizedConfig.setLocale(locale)
        super.attachBaseContext(base.createConfigurationContext(localizedConfig))
    }

    override fun onCreate() {
        // Despite its name, this holds whether the process is isolated.
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Process.isIsolated()
        } else {
            false
        }

        // && binds tighter than ||, so the name check runs for non-isolated processes on API 28+
        // and for every process below 28. Isolated processes return at once, skipping
        // super.onCreate and all setup below.
        if (!processName && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ||
            Build.VERSION.SDK_INT < Build.VERSION_CODES.P
        ) {
            val toCompare = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getProcessName()
            } else {
                applicationContext.packageName
            }

            if (toCompare != applicationContext.packageName) {
                return
            }
        } else {
            return
        }

        super.onCreate()

        ProcessLifecycleOwner.get().lifecycle.addObserver(AppFocusLifecycleObserver)

        Timber.plant(Timber.DebugTree())

        AppInitializer.initialize(this)

        val config = AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", "production")
        config.setLogLevel(LogLevel.INFO)
        Adjust.onCreate(config)

        registerActivityLifecycleCallbacks(AdjustActivityTracker())

        // Если флаг присутствует в настройках - обновляем состояние
        FeatureFlags.flagNames.forEach {
            // The false default is never reached because contains was checked first; flows that
            // are not MutableStateFlow are left unchanged.
            if (sharedPreferences.contains("$it-flag")) {
                val value = sharedPreferences.getBoolean("$it-flag", false)
                (FeatureFlags.flags[it] as? MutableStateFlow<Boolean>)?.update { value }
            }
        }

        // Наблюдаем за состоянием флагов
        FeatureFlags.flagNames.map { name ->
            val onChange: (Boolean) -> Unit = { newState ->
                sharedPreferences.edit { putBoolean("$name-flag", newState) }
            }
            // One coroutine per flag writes every collected value back with edit's default apply,
            // so changes made anywhere are persisted asynchronously.
            CoroutineScope(Dispatchers.Default).launch {
                FeatureFlags.flags[name]?.collect { state -> onChange(state) }
            }
        }

        analyticsTracker.init(this)

        // Only the current thread gets this handler, which is the main thread during onCreate.
        Thread.currentThread().uncaughtExceptionHandler = AnalyticsCrashHandler(this)

        // runCatching covers building and connecting the referrer client and launching the
        // coroutine. Errors thrown later inside trackInstall on the IO dispatcher are not caught
        // here. install_tracked is read before launch and passed in.
        runCatching {
            val isTrackingInstall = sharedPreferences.getBoolean("install_tracked", false)
            ReferralTracker.referralClient = InstallReferrerClient.newBuilder(this).build()
            ReferralTracker.referralClient.startConnection(ReferralTracker.ReferrerStateListener)
            CoroutineScope(Dispatchers.IO).launch {
                ReferralTracker.trackInstall(this@App, isTrackingInstall)
            }
        }.onFailure {
            Timber.e(it)
        }


        // The key defaults to false, so the metric fires on the first main-process onCreate and
        // true is then stored with apply.
        val firsLaunch = sharedPreferences.getBoolean("app_first_launch", false)
        if (!firsLaunch) {
            analyticsTracker.trackMetric(MetricEvent.PlainMetricEvent("app_first_launch"))
            with(sharedPreferences.edit()) {
                putBoolean("app_first_launch", true)
                apply()
            }
        }
    }


    companion object {
        const val defaultMode = 0
    }

}
