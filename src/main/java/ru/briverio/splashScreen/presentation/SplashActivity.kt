/*
 * Starts the app and routes it. Before the context is attached, it applies the language stored in
 * preferences as the locale. In onCreate it injects dependencies and gets the SplashViewModel,
 * which receives either the launching intent's deeplink or its data string. Error and navigation
 * events from the view model go to their handler objects. onNewIntent accepts only deeplink
 * intents. navigateTo opens the target activity in a fresh task, carrying a "deeplink" extra, and
 * closes this screen.
 */
package ru.briverio.splashScreen.presentation

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import deeplink.DeeplinkUtils
import splash.di.SplashComponentHolder
import logging.Logger
import app.splash.ErrorDialogHandler
import app.splash.NavigationHandler
import app.splash.SplashViewModel
import java.util.Locale
import javax.inject.Inject

class SplashActivity : AppCompatActivity() {

    lateinit var splashViewModel: SplashViewModel

    @Inject
    lateinit var dependency: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun attachBaseContext(newBase: Context) {
        val sharedPrefs = newBase.getSharedPreferences("App Preferences", Context.MODE_PRIVATE)
        // The language falls back to "en" when no value is stored under "language_key".
        val selectedLanguage = sharedPrefs.getString("language_key", "en").toString()
        // Установка локали
        val locale = Locale(selectedLanguage)
        val configuration = Configuration(newBase.resources.configuration)
        // Locale.setDefault changes the default locale for the whole process, not just this
        // activity.
        Locale.setDefault(locale)

        // Установка локали через API
        configuration.setLocale(locale)
        // The configured context is handed to super, so this activity's resources and strings load
        // in the chosen locale.
        val context = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate and before viewModelFactory is used, since
        // reading a lateinit field before it is set throws.
        SplashComponentHolder.instance.get(this).inject(this)
        Logger.tag("GALVENOR TEST")
        Logger.log("create splah screen")
        super.onCreate(savedInstanceState)
        splashViewModel = ViewModelProvider(this, viewModelFactory)[SplashViewModel::class.java]
        splashViewModel.syviDorEvent.observe(this, ErrorDialogHandler(this)::invoke)


        // обрабатываем пуш в getIntent(). если нет, передаём data интента
        val data = "${intent.data}"
        if (DeeplinkUtils.isDeeplinkIntent(this, intent)) {
            handlePushIntent(intent)
        } else {
            splashViewModel.onSplashFinished(data)
        }
        splashViewModel.navigationEvent.observe(this, NavigationHandler(this)::invoke)
    }

    /**
     * This method never calls setIntent, so navigateTo still reads the intent that first started
     * the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        Logger.tag("GALVENOR TEST")
        Logger.log("onNewIntent")
        if (DeeplinkUtils.isDeeplinkIntent(this, intent)) {
            handlePushIntent(intent)
        }
    }

    private fun handlePushIntent(intent: Intent?) {
        Logger.tag("GALVENOR TEST")
        Logger.log("handle push")
        intent?.let {
            // If no deeplink can be taken from the intent, onSplashFinished is not called.
            DeeplinkUtils.getDeeplinkFromIntent(it)?.let { deeplink ->
                Logger.tag("GALVENOR TEST")
                Logger.log("openDeeplinkFromPush: $deeplink")

                splashViewModel.onSplashFinished(deeplink)
            }
        }
    }

    fun navigateTo(targetClass: Class<out Activity>) {
        val intent = Intent(this, targetClass)
        val currentIntent = this.intent
        // Uses the extracted deeplink for deeplink intents and the plain data string otherwise,
        // mirroring the choice made in onCreate.
        intent.putExtra("deeplink", if (DeeplinkUtils.isDeeplinkIntent(this, currentIntent)) DeeplinkUtils.getDeeplinkFromIntent(currentIntent).toString() else "${currentIntent.data}")
        // CLEAR_TASK together with NEW_TASK clears the existing task, so the target becomes its
        // root and Back cannot return to the splash.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish() // Закрыть SplashActivity
    }
}
