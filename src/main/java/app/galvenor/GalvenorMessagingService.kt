/*
 * Routes incoming Firebase push messages and refreshed tokens to the SDK that a subclass supplies,
 * along with the activity used for message handling.
 */
package app.galvenor

import android.app.Activity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

abstract class GalvenorMessagingService : FirebaseMessagingService() {

    /**
     * Passed as the default activity for every received message.
     */
    abstract fun getDefaultActivity(): Class<out Activity>

    abstract fun getSdk(): GalvenorSdk

    override fun onMessageReceived(message: RemoteMessage) {
        getSdk().handleRemoteMessage(message, getDefaultActivity())
        super.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        getSdk().registerPushToken(token)
    }
}
