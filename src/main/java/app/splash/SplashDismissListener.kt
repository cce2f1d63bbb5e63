/*
 * Hands the splash activity's launch link, as text, to navigateAfterSplash when a dialog is
 * dismissed.
 */
package app.splash

import android.content.DialogInterface
import deeplink.DeeplinkUtils
import ru.briverio.splashScreen.presentation.SplashActivity

class SplashDismissListener(private val activity: SplashActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        val intent = activity.intent
        // Without a deeplink, missing intent data becomes the text "null", which
        // navigateAfterSplash treats as no link.
        val deepLink = if (DeeplinkUtils.isDeeplinkIntent(activity, intent)) {
            DeeplinkUtils.getDeeplinkFromIntent(intent).toString()
        } else {
            "${intent.data}"
        }
        activity.splashViewModel.navigateAfterSplash(deepLink)
    }
}
