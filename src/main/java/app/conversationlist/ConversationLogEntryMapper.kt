package app.conversationlist

import android.content.Context
import app.chat.cache.ConversationsListPersistence
import app.chat.model.ConversationEntry
import app.chat.model.MessagingTheme
import app.conversation.integration.MessageContentType
import app.messaging.theme.MessagingSettings
import app.ui.util.DateTimeUtils
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import ru.briverio.lorvarix.R
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.Participant
import zendesk.messaging.android.internal.conversationslistscreen.conversation.cache.ConversationsListUIPersistenceItem

/**
 * Mapper responsible for converting Conversation domain objects to ConversationItem UI entities.
 *
 * Handles:
 * - Getting the latest message from a conversation
 * - Formatting timestamps for display
 * - Extracting message preview text
 * - Mapping conversation data to ConversationItem with business participant info
 * - Cache management for business participant details
 */
class ConversationLogEntryMapper(
    val context: Context,
    private val logTimestampFormatter: LogTimestampFormatter,
    private val messagingSettings: MessagingSettings,
    private val colorTheme: MessagingTheme,
    private val conversationsListLocalStorageIO: ConversationsListPersistence,
) {

    /**
     * Gets the latest message in a conversation.
     *
     * @param conversation The conversation to inspect
     * @return The latest message, or null if there are no messages
     */
    private fun getLatestMessage(conversation: Conversation): Message? = conversation.messages.maxByOrNull { it.timestamp }

    /**
     * Gets the business participant's name and avatar.
     * When no cache read is needed, the name and avatar are taken from the author of latestBusinessMessage and,
     * if either is present, stored in the cache using conversationName as key.
     * Otherwise the business details are read from the cache using conversationName as key.
     * Missing values fall back to the messaging settings.
     *
     * @param cacheReadIfNecessary If needed read from cache instead of the latestBusinessMessage
     * @param conversationName conversationName of the conversation, used as key for the cache
     * @param latestBusinessMessage The latest business message in the conversation, if any
     * @return A Pair containing businessAvatar and businessName
     */
    private suspend fun getBusinessParticipantNameAndAvatar(
        cacheReadIfNecessary: Boolean,
        conversationName: String,
        latestBusinessMessage: Message?,
    ): Pair<String, String> {

        // Details come from the message author only here, and the cache is written only when a
        // name or avatar is present, so an author with neither never overwrites stored details for
        // this conversation.
        if (!cacheReadIfNecessary) {
            val businessName = latestBusinessMessage?.author?.displayName ?: ""
            val businessAvatar = latestBusinessMessage?.author?.avatarUrl ?: ""
            if (businessName.isNotEmpty() || businessAvatar.isNotEmpty()) {
                conversationsListLocalStorageIO.setPersistence(
                    ConversationsListUIPersistenceItem(
                        conversationName = conversationName,
                        name = businessName,
                        avatar = businessAvatar
                    )
                )
            }
            // The order is avatar then name, and callers destructure it in that order, so swapping
            // either side mixes the two up.
            return Pair(
                businessAvatar.ifEmpty { messagingSettings.logoUrl },
                businessName.ifEmpty { messagingSettings.title }
            )
        }

        // The conversation id is the cache key, so details stored from an earlier business message
        // are reused while the current user writes.
        val retrievedItem = conversationsListLocalStorageIO.getPersistence(key = conversationName)
        return if (retrievedItem != null) {
            Pair(
                retrievedItem.avatar.ifEmpty { messagingSettings.logoUrl },
                retrievedItem.name.ifEmpty { messagingSettings.title }
            )
        } else {
            // No cache entry means both values come from the messaging settings.
            Pair(messagingSettings.logoUrl, messagingSettings.title)
        }
    }

    /**
     * Formats a LocalDateTime into a human-readable timestamp string.
     * Uses different formats based on how recent the timestamp is:
     * - Earlier year: month, day, and year (e.g., "Jan 15, 2023")
     * - Earlier day: month and day (e.g., "Jan 15")
     * - Less than 1 minute ago: the "just now" label
     * - Otherwise: time only (e.g., "14:30" or "2:30 PM" based on the 24h clock setting)
     *
     * @param localDateTime The timestamp to format
     * @return Formatted timestamp string, or an empty string if there is no timestamp
     */
    private fun formatTimestamp(localDateTime: LocalDateTime?): String = if (localDateTime != null) {
        // Now is read once so every comparison below uses the same instant.
        val nowLocalDateTime = LocalDateTime.now()
        val isPreviousYear = nowLocalDateTime.year > localDateTime.year
        // This counts whole 24-hour periods: a message at 23:50 seen at 00:10 the next day gives
        // 0, so the date checks below catch calendar-day changes.
        val isPreviousDay = ChronoUnit.DAYS.between(localDateTime, nowLocalDateTime) >= 1
        val isPreviousDate = nowLocalDateTime.dayOfMonth != localDateTime.dayOfMonth
        val isPreviousMonth = nowLocalDateTime.monthValue > localDateTime.monthValue
        // True when today's day of month is greater than the message's, for example the 12th
        // against the 10th.
        val isCurrentDate = nowLocalDateTime.dayOfMonth > localDateTime.dayOfMonth
        val isCurrentMonth = nowLocalDateTime.monthValue == localDateTime.monthValue
        when {
            isPreviousYear -> logTimestampFormatter.monthDayAndYearFormat.format(localDateTime)
            // Example: a message on Jan 31 at 23:59 seen on Feb 1 at 00:01 is 0 days old, but the
            // month and day differ, so it shows as "Jan 31".
            isPreviousDay || (isPreviousMonth && isPreviousDate) || (isCurrentMonth && isCurrentDate) -> {
                logTimestampFormatter.dayAndTimeFormat.format(localDateTime)
            }

            (DateTimeUtils.toEpochMillis(nowLocalDateTime) - DateTimeUtils.toEpochMillis(localDateTime)) < 60 * 1000 -> {
                logTimestampFormatter.context.getString(R.string.zma_just_now_label)
            }

            else -> logTimestampFormatter.timeOnlyFormat.format(localDateTime)
        }
    } else {
        ""
    }

    /**
     * Extracts a preview text for the latest message.
     * Returns a user-friendly preview based on message content type.
     *
     * Handles different message types with specific formatting:
     * - Text: the text, wrapped in the current-user template if sent by the current user
     * - File, Image, Form, Carousel: the matching label, wrapped in the current-user template if sent by the current user
     * - No message or other types: the fallback label
     *
     * @param latestMessage The latest message to extract preview from
     * @param isLatestMessageAuthorCurrentUser Boolean indicating if the current user is the author of the message
     * @return Preview text string for display in conversation list
     */
    private fun getMessagePreviewText(
        latestMessage: Message?,
        isLatestMessageAuthorCurrentUser: Boolean,
    ): String {
        // With no message there is no author, so the fallback label is never wrapped in the
        // current-user template.
        if (latestMessage == null) {
            return getMyselfAwareString(R.string.zma_recent_activity_preview_message_file_not_supported, false)
        }
        val context = context
        val latestMessagePreview = when (latestMessage.content.type) {
            MessageContentType.TEXT -> {
                // This relies on a TEXT type always carrying MessageContent.Text; any other
                // content here throws ClassCastException.
                val textContent = (latestMessage.content as MessageContent.Text).text
                // Message text is not a resource, so it is wrapped directly instead of through
                // getMyselfAwareString.
                if (isLatestMessageAuthorCurrentUser) context.getString(R.string.zma_you_template, textContent) else textContent
            }

            MessageContentType.FILE ->
                getMyselfAwareString(R.string.zma_recent_activity_preview_message_file, isLatestMessageAuthorCurrentUser)

            MessageContentType.IMAGE ->
                getMyselfAwareString(R.string.zma_recent_activity_preview_message_image, isLatestMessageAuthorCurrentUser)

            MessageContentType.FORM ->
                getMyselfAwareString(R.string.zma_recent_activity_preview_message_form, isLatestMessageAuthorCurrentUser)

            MessageContentType.CAROUSEL ->
                getMyselfAwareString(R.string.zma_recent_activity_preview_message_carousel, isLatestMessageAuthorCurrentUser)

            else ->
                getMyselfAwareString(R.string.zma_recent_activity_preview_message_file_not_supported, isLatestMessageAuthorCurrentUser)
        }
        return latestMessagePreview
    }

    /**
     * Helper function that wraps a string in the current-user template for messages sent by the current user.
     * Used in getMessagePreviewText() to format preview text consistently.
     *
     * @param resourceId Resource ID for the string to format
     * @param isAuthorCurrentUser Boolean indicating if the author is the current user
     * @return The string wrapped in the current-user template if author is current user, otherwise the original string
     */
    private fun getMyselfAwareString(resourceId: Int, isAuthorCurrentUser: Boolean) = if (isAuthorCurrentUser) {
        // The resolved label is passed as the template argument, for example the image label
        // inside the current-user template.
        context.getString(R.string.zma_you_template, context.getString(resourceId))
    } else {
        context.getString(resourceId)
    }

    /**
     * Maps a Conversation domain model to a ConversationItem UI entity.
     * Orchestrates the mapping of conversation data to UI representation.
     *
     * This method:
     * 1. Extracts business participant info (name, avatar)
     * 2. Formats timestamps for display
     * 3. Extracts message preview text
     * 4. Constructs the ConversationItem with all required fields
     * 5. Caches data for fallback in case conversation data becomes temporarily unavailable
     *
     * @param conversation The domain Conversation model to map
     * @return ConversationItem representation with all UI properties populated
     *
     */
    internal suspend fun mapToConversationEntry(conversation: Conversation): ConversationEntry.ConversationItem {
        // The conversation id serves as both the entry name and the business-details cache key.
        val conversationName = conversation.id
        val myself = conversation.myself
        // A conversation with no current-user participant shows 0 unread.
        val unreadCount = myself?.unreadCount ?: 0
        // Messages not authored by the current user, oldest first
        val businessMessages = conversation.messages
            .filter { !it.isMyself(myself) }
            .sortedWith(ConversationMessageComparator())
        // With no business messages, cacheReadIfNecessary is true, so this fallback message is not
        // used for details and the cache is read instead.
        val latestBusinessMessage = if (businessMessages.isEmpty()) {
            getLatestMessage(conversation)
        } else {
            // The list is sorted oldest first, so the last element is the newest business message.
            businessMessages.last()
        }
        val (businessAvatar, businessName) = getBusinessParticipantNameAndAvatar(
            cacheReadIfNecessary = businessMessages.isEmpty(),
            conversationName = conversationName,
            latestBusinessMessage = latestBusinessMessage
        )

        // This covers all messages, including the current user's, unlike the business-only list
        // above.
        val latestMessage = getLatestMessage(conversation)
        val latestMessageTime = latestMessage?.createdAt
        // With no messages the item gets the current time, but the timestamp text stays empty
        // because formatTimestamp receives null.
        val latestMessageForTime = latestMessageTime ?: LocalDateTime.now()
        val latestMessageTimestamp = formatTimestamp(latestMessageTime)
        // A missing message counts as not sent by the current user.
        val latestMessagePreview = getMessagePreviewText(
            latestMessage = latestMessage,
            isLatestMessageAuthorCurrentUser = latestMessage?.isMyself(myself) == true
        )
        val colorTheme = colorTheme

        return ConversationEntry.ConversationItem(
            id = conversationName,
            time = latestMessageForTime,
            timestamp = latestMessageTimestamp,
            name = businessName,
            avatar = businessAvatar,
            preview = latestMessagePreview,
            unreadCount = unreadCount,
            colorTheme = colorTheme.notifyColor,
        )
    }

    /**
     * Refreshes the timestamp of an existing conversation entry.
     * Formats the timestamp again based on the entry's time.
     *
     * @param conversationEntry The ConversationEntry to refresh (must be a ConversationItem)
     * @return Updated ConversationItem with refreshed timestamp
     */
    fun refreshConversationEntryTimestamp(conversationEntry: ConversationEntry): ConversationEntry.ConversationItem {
        // A null time is replaced by now, while the text is formatted from the original null and
        // so stays empty.
        val newTimeToFormat = conversationEntry.time ?: LocalDateTime.now()
        val newTimeFormatted = formatTimestamp(conversationEntry.time)

        // Any entry that is not a ConversationItem throws ClassCastException.
        return (conversationEntry as ConversationEntry.ConversationItem).copy(
            time = newTimeToFormat,
            timestamp = newTimeFormatted
        )
    }

    /**
     * Updates an existing conversation entry with a new message.
     * Applies the message's content preview, timestamp, and sender info.
     * Also increases the unread count if requested.
     *
     * @param conversationEntry The existing ConversationEntry to update
     * @param message The new message to apply to the conversation entry
     * @param participant The current user's participant, used to tell whether the message is from the current user
     * @param increaseUnreadCount Boolean indicating whether to increase unread count
     * @param unreadMessages Number of unread messages used in case the unread count is not increased
     * @return Updated ConversationItem with new message data
     */
    internal suspend fun updateConversationEntryWithNewMessage(
        conversationEntry: ConversationEntry,
        message: Message,
        participant: Participant?,
        increaseUnreadCount: Boolean,
        unreadMessages: Int,
    ): ConversationEntry.ConversationItem {
        // A message from the current user makes the business details come from the cache, not from
        // this message's author.
        val isMyself = message.isMyself(participant)
        val messagePreview = getMessagePreviewText(message, isMyself)
        val messageTimeFormat = message.createdAt
        // createdAt may be null here; the text is then empty and the time falls back to now below.
        val messageTimestamp = formatTimestamp(messageTimeFormat)
        val (businessAvatar, businessName) = getBusinessParticipantNameAndAvatar(
            cacheReadIfNecessary = isMyself,
            conversationName = conversationEntry.conversationName,
            latestBusinessMessage = message,
        )
        // Example: 3 unread with increaseUnreadCount gives 4; otherwise it stays 3.
        val entryUnreadCount = if (increaseUnreadCount) {
            unreadMessages + 1
        } else {
            unreadMessages
        }
        // Only ConversationItem entries are accepted; other entries throw ClassCastException.
        return (conversationEntry as ConversationEntry.ConversationItem).copy(
            time = messageTimeFormat ?: LocalDateTime.now(),
            timestamp = messageTimestamp,
            name = businessName,
            avatar = businessAvatar,
            preview = messagePreview,
            unreadCount = entryUnreadCount,
        )
    }

}
