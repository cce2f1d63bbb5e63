package app.realtime

import app.conversation2.Action
import zendesk.conversationkit.android.model.UserMerge

/**
 * Process a user merge event received over Faye.
 */
internal suspend fun DefaultSunCoFayeClient.processUserMergeEvent(userMerge: UserMerge) =
    actionHandler.handle(Action.UserMergeReceived(userMerge))
