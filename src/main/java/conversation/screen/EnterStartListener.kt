/*
 * Turns a PermissionState into a copy with two localized strings from the context, plus the
 * settings flag and theme colours read from the conversation screen view's bindings config. Every
 * other field of the passed state carries over unchanged.
 */
package conversation.screen

import android.content.Context
import app.permissions.PermissionState
import kotlin.jvm.internal.Lambda
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

class EnterStartListener(
    val context: Context,
    val view: ConversationScreenView,
) : Lambda<PermissionState>(1), (PermissionState) -> PermissionState {
    override fun invoke(state: PermissionState): PermissionState {
        return state.copy(
            // permissions rationale text
            rationaleText = context.getString(2132018902),
            // settings label
            settingsText = context.getString(2132018947),
            canOpenSettings = view.bindings.config.canOpenSettings,
            primaryColor = view.bindings.config.theme?.primaryColor,
            onPrimary = view.bindings.config.theme?.onPrimary,
            actionColor = view.bindings.config.theme?.actionColor
        )
    }
}
