package conversation.screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import app.conversation.UrlHandler
import app.action.ActionType
import io.seon.androidsdk.service.BatteryContextHolder
import io.seon.androidsdk.service.ValueSource
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

internal class ConversationActivityLinkHandler(private val owner: Any) :
  UrlHandler,
  ValueSource<Boolean> {

  /**
   * The result is false when no battery broadcast is returned, since the null extra matches no
   * plugged value. owner must be a BatteryContextHolder.
   */
  override fun read(): Boolean = (owner as BatteryContextHolder).context.registerReceiver(
    null,
    IntentFilter(Intent.ACTION_BATTERY_CHANGED)
  )?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1).let { batteryStatus ->
    batteryStatus == BatteryManager.BATTERY_PLUGGED_AC || batteryStatus == BatteryManager.BATTERY_PLUGGED_WIRELESS || batteryStatus == BatteryManager.BATTERY_PLUGGED_USB || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && batteryStatus == 8
  }

  override fun handleUrl(url: String, source: ActionType) {
    // owner must be a ConversationActivity, or this cast throws.
    val conversationActivity = owner as ConversationActivity
    try {
      // If the coordinator is not yet set or no activity can open the url, the link is dropped
      // silently.
      conversationActivity.conversationScreenCoordinator.handleUrl(
        url,
        source,
        ConversationActivity.g(
          source,
          conversationActivity,
          url
        )
      )
    } catch (e: UninitializedPropertyAccessException) {
      // The url is ignored when it cannot be opened.
    } catch (e: ActivityNotFoundException) {
      // The url is ignored when no activity can open it.
    }
  }

}
