package deeplink

import android.content.Context
import android.content.Intent

/**
 * Push intents carry the link to open in the "deeplink" extra.
 */
object DeeplinkUtils {
    private const val EXTRA_DEEPLINK = "deeplink"

    fun isDeeplinkIntent(context: Context, intent: Intent?): Boolean =
        intent?.getStringExtra(EXTRA_DEEPLINK)?.isNotEmpty() == true

    fun getDeeplinkFromIntent(intent: Intent): String? =
        intent.getStringExtra(EXTRA_DEEPLINK)
}
