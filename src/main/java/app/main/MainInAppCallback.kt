package app.main

import android.content.Intent
import android.net.Uri
import cloud.galvenor.mobile_sdk.inapp.presentation.InAppCallback
import ru.briverio.common.MainActivity

/**
 * Opens the link of a tapped in-app message from the main screen.
 */
class MainInAppCallback(private val activity: MainActivity) : InAppCallback {
    override fun onInAppClick(id: String, redirectUrl: String, payload: String) {
        if (redirectUrl.isNotBlank()) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl)))
    }
}
