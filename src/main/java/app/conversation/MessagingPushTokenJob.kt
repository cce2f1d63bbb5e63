/*
 * Feeds push tokens from PushScopeHolder.appScope, filtered through FilteringCollector, into
 * owner.lorlaVex.updatePushNotificationToken.
 */
package app.conversation

import kotlinx.coroutines.flow.FlowCollector
import messaging.push.filter.FilteringCollector
import messaging.push.filter.PushScopeHolder

class MessagingPushTokenJob(private val owner: DefaultMessaging) {
    suspend fun run() {
        // collect suspends while the flow runs, so run occupies its calling coroutine until the
        // flow ends or that coroutine is cancelled.
        PushScopeHolder.appScope.collect(
            FilteringCollector(FlowCollector<String> { token ->
                // Token received, update the Conversation Kit SDK
                owner.lorlaVex.updatePushNotificationToken(token)
            })
        )
    }
}
