/*
 * Rebuilds the retry error rendering. It copies the incoming callback and state, then replaces the
 * state through RetryMessageStateUpdate and replaces the click with RetryErrorClickAction, which
 * calls the screen's onClose.
 */
package conversationslist

import android.content.Context
import retry.RetryErrorRendering
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

/**
 * An internal class for mapping from our RetryErrorRendering initialState contract to our
 * intermediate [RetryErrorRendering]
 *
 * Update function for the [RetryErrorRendering].
 */
internal class RetryErrorRenderingUpdate(
    private val context: Context,
    private val screenView: ConversationsListScreenView,
) : (RetryErrorRendering) -> RetryErrorRendering {
    override fun invoke(rendering: RetryErrorRendering): RetryErrorRendering {
        // The message text is read here and passed to RetryMessageStateUpdate, which uses it as
        // given instead of reading it itself.
        val retryMessage = context.getString(2132018920)
        val renderingBuilder = RetryErrorRendering.Builder().apply {
            this.onClick = rendering.onClick
            this.state = rendering.state
        }

        renderingBuilder.state = RetryMessageStateUpdate(context, retryMessage).invoke(renderingBuilder.state)

        renderingBuilder.onClick = RetryErrorClickAction(screenView)

        return RetryErrorRendering(renderingBuilder)
    }
}
