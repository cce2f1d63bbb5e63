/*
 * Clickable span that opens url through an ACTION_VIEW intent and appends the token as a query
 * parameter when one is present. If no activity can handle the link, the failure is only logged.
 */
package ru.briverio.core.utils

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Browser
import android.text.style.ClickableSpan
import android.view.View
import timber.log.Timber

class UrlTokenSpan(val url: String, val token: String?) : ClickableSpan() {

    override fun onClick(view: View) {
        val context = view.context
        // The token is added as "?token=" plus its value; a null token leaves url unchanged.
        val link = if (token != null) url + "?token=" + token else url
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
            // EXTRA_APPLICATION_ID names this app to the browser, which can then reuse the same
            // tab for later links from it.
            putExtra(Browser.EXTRA_APPLICATION_ID, context.packageName)
        }
        try {
            context.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            val logger = Timber
            logger.tag("Open link")
            logger.d("Activity was not found for intent, $intent")
        }
    }
}
