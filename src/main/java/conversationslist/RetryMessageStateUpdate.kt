/*
 * Builds the retry message state from the message it is given plus one string resource and one
 * color resource, read again on each call.
 */
package conversationslist

import android.content.Context
import colors.ColorUtils
import retry.RetryMessageState

/**
 * An internal class for mapping from our Conversations ListScreen initialState contract to our
 * intermediate [RetryMessageState]
 */
internal class RetryMessageStateUpdate(
    private val context: Context,
    private val retryMessage: String,
) : (RetryMessageState) -> RetryMessageState {
    /**
     * The incoming state is ignored. The error message and retry text use the same color resource,
     * so their colors always match.
     */
    override fun invoke(retryErrorUpdate: RetryMessageState): RetryMessageState {
        val errorMessageColor = ColorUtils.getColor(2131100594, context)
        val retryText = context.getString(2132018917)
        val retryTextColor = ColorUtils.getColor(2131100594, context)
        return RetryMessageState(
            errorMessageColor = errorMessageColor,
            retryButtonText = retryText,
            retryTextColor = retryTextColor,
            retryMessageText = retryMessage,
        )
    }
}
