package app.trackers

import com.appsflyer.AppsFlyerConversionListener

/** What AppsFlyer is started with: the app's dev key and the listener of install conversions. */
class AppsFlyerLibTracker(
    val devKey: String,
    val conversionListener: AppsFlyerConversionListener? = null,
)
