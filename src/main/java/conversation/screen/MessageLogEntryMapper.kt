/*
 * Turns a conversation's messages into an ordered list of ChatItem entries for the message log.
 * buildItems drops each form that a form response answers, and the response takes over that form's
 * author and times. It then sorts the messages, splits them at the new-messages divider date, and
 * feeds both halves through addMessageItems. addMessageItems appends timestamp dividers and
 * message containers to one shared list. A date set shared by both calls keeps a past day from
 * getting its day header twice, and load-more, new-messages divider and typing indicator items
 * surround the messages.
 */
package conversation.screen

import app.chat.model.ChatItem
import app.chat.model.GroupPosition
import app.chat.model.LoadMoreStatus
import app.chat.model.MessageAuthor
import app.chat.model.MessageDirection
import app.chat.model.MessagePosition
import app.chat.model.MessageSize
import app.chat.model.MessageType
import app.conversation.integration.ContentType
import app.conversation.integration.DeliveryStatus.FAILED
import app.conversation.integration.DeliveryStatus.PENDING
import app.conversation.integration.DeliveryStatus.SENT
import app.ui.util.TimeUtils
import java.time.LocalDateTime
import java.util.UUID
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageAction
import zendesk.conversationkit.android.model.MessageContent
import zendesk.conversationkit.android.model.Participant

/**
 * Maps LorlaVex message objects into renderable log entries.
 */
internal class MessageLogEntryMapper(
    private val messageContainerFactory: MessageLabelFormatter,
    private val labelProvider: LabelProvider,
    private val timestampFormatter: TimestampFormatter
) {

    /**
     * This is called twice per message, once for the date divider and once for the receipt window,
     * so the two readings can differ by a few milliseconds.
     */
    private val currentTimeProvider: () -> LocalDateTime = { LocalDateTime.now() }
    /**
     * Supplies random ids for divider items. Only the new-messages divider can use the divider
     * date's string instead.
     */
    private val idProvider: () -> String = { UUID.randomUUID().toString() }
    /**
     * These are the content types that count as groupable neighbours when the bubble shape is
     * chosen. A message of any other type is drawn standalone. A linked neighbour of another type
     * turns a group edge into a standalone bubble, or a middle into a top or bottom.
     */
    private val supportedTypes = listOf(
        ContentType.TEXT,
        ContentType.FILE,
        ContentType.IMAGE,
        ContentType.UNSUPPORTED
    )

    /**
     * Returns an empty list when no messages remain after filtering, even if loadMoreStatus or
     * typingUser would otherwise add rows.
     */
    internal fun buildItems(
        conversation: Conversation,
        newMessageDividerDate: LocalDateTime?,
        typingUser: MessageAuthor,
        loadMoreStatus: LoadMoreStatus,
    ): ArrayList<ChatItem> {
        val items = ArrayList<ChatItem>()
        // The first pass collects the text of every FormResponse, which holds the id of the form
        // it answers. A FORM message whose id is in that set is dropped. Example: messages [form
        // f1, response with text f1] leave just the response.
        val displayMessages = conversation.messages
            .mapNotNull { (it.content as? MessageContent.FormResponse)?.text }
            .let { responded ->
                conversation.messages.filter { it.content.type != ContentType.FORM || it.id !in responded }
            }.map { message ->
                val findMessageById = MessageByIdFinder(conversation)
                var newMessage = message

                val messageContent = message.content

                if (messageContent is MessageContent.FormResponse) {
                    // On a match the response takes the form's author, createdAt and updatedAt, so
                    // it is shown as the form was. A null result leaves the response's own values.
                    findMessageById(messageContent.text)?.let {
                        newMessage = message.copy(
                            author = it.author,
                            createdAt = it.createdAt,
                            updatedAt = it.updatedAt
                        )
                    }
                }

                newMessage
            }.sortedWith(MessageTimestampComparator())

        if (displayMessages.isNotEmpty()) {
            // Added first because items is built in display order.
            if (loadMoreStatus != LoadMoreStatus.NONE) { // top of the list
                items.add(ChatItem.LoadMore(loadMoreStatus))
            }
            // Both addMessageItems calls share this set, so a past day that spans the divider gets
            // only one day header.
            val previousSeenDateSet = LinkedHashSet<LocalDateTime>()

            // A message strictly older than the divider date counts as seen, and one exactly at
            // the divider date counts as unseen. With no divider date, every message is seen and
            // the unseen list is empty.
            val (seenMessages, unseenMessages) = newMessageDividerDate?.let { timestamp ->
                val prevSeen = ArrayList<Message>()
                val newMessages = ArrayList<Message>()
                displayMessages.forEach {
                    if (it.timestamp() < timestamp) {
                        prevSeen.add(it)
                    } else {
                        newMessages.add(it)
                    }
                }
                prevSeen to newMessages
            } ?: (displayMessages to emptyList())

            // lastMessage is the overall last message, taken from the unseen half whenever that
            // half is non-empty. last() cannot fail here because displayMessages is non-empty, so
            // at least one half is. An empty seen half makes this call add nothing.
            addMessageItems(
                messageList = seenMessages,
                participant = conversation.participant,
                previousMessage = null,
                lastMessage = if (unseenMessages.isEmpty()) {
                    seenMessages
                } else {
                    unseenMessages
                }.last(),
                dateTimeSet = previousSeenDateSet,
                messageLogEntries = items
            )

            if (unseenMessages.isNotEmpty()) {
                // The new-messages divider is skipped when the first unseen message comes from the
                // conversation's participant.
                if (!unseenMessages.first().isFromParticipant(conversation.participant)) {
                    items.add(
                        ChatItem.MessagesDivider(
                            id = newMessageDividerDate?.toString() ?: idProvider(),
                            // "new messages" label
                            dateString = labelProvider.context.getString(2132018913),
                            type = MessageType.NewMessagesDivider
                        )
                    )
                }
                // previousMessage lets the first unseen message measure its time gap against the
                // last seen one. Bubble grouping still looks only within this list, so a group
                // never spans the divider.
                addMessageItems(
                    unseenMessages,
                    participant = conversation.participant,
                    previousMessage = seenMessages.lastOrNull(),
                    lastMessage = unseenMessages.last(),
                    dateTimeSet = previousSeenDateSet,
                    messageLogEntries = items
                )
            }

            // Only a UserAuthor adds the indicator, and it always lands after every message.
            if (typingUser is MessageAuthor.UserAuthor) {
                items.add(
                    ChatItem.TypingIndicator(
                        avatarUrl = typingUser.avatarUrl
                    )
                )
            }
        }

        return items
    }

    /**
     * Appends to messageLogEntries and adds shown days to dateTimeSet in place, so both the list
     * and the set carry state from the seen call into the unseen call.
     */
    private fun addMessageItems(
        messageList: List<Message>,
        participant: Participant,
        previousMessage: Message?,
        lastMessage: Message?,
        dateTimeSet: LinkedHashSet<LocalDateTime>,
        messageLogEntries: ArrayList<ChatItem>
    ) {
        messageList.forEachIndexed { index, message ->
            val prevMessage = messageList.getOrNull(index - 1)
            val nextMessage = messageList.getOrNull(index + 1)
            val messageStatus = message.status
            val messageContent = message.content
            val messageAuthor = message.author

            val isPreviousSameUser = if (messageStatus != PENDING && prevMessage?.status != PENDING) {
                messageAuthor == prevMessage?.author // Compare authors when neither message is pending
            } else {
                messageAuthor.id == prevMessage?.author?.id // Compare author IDs when a message is still pending
            }

            // Both messages must be PENDING or SENT, so a FAILED or any other status on either
            // side breaks the link.
            val isPreviousPendingOrSentStatus = prevMessage != null &&
                (messageStatus == PENDING || messageStatus == SENT) && (prevMessage.status == PENDING || prevMessage.status == SENT)

            // Example: 10:00:00 and 10:14:59 can link, while 10:00 and 10:15 cannot.
            val isPreviousSameMinute = prevMessage != null &&
                TimeUtils.toEpochMillis(message.timestamp()) - TimeUtils.toEpochMillis(prevMessage.timestamp()) < 15 * 60 * 1000 // can group within 15 mins

            val isPreviousAGroupedType = prevMessage != null &&
                supportedTypes.contains(prevMessage.content.type)

            val isNextSameUser = if (messageStatus != PENDING && nextMessage?.status != PENDING) {
                messageAuthor == nextMessage?.author // compare authors when neither message is pending
            } else {
                messageAuthor.id == nextMessage?.author?.id // compare author IDs when a message is still pending
            }
            val isNextPendingOrSentStatus = nextMessage != null &&
                (messageStatus == PENDING || messageStatus == SENT) && (nextMessage.status == PENDING || nextMessage.status == SENT)
            val isNextSameMinute = nextMessage != null &&
                TimeUtils.toEpochMillis(nextMessage.timestamp()) - TimeUtils.toEpochMillis(message.timestamp()) < 15 * 60 * 1000 // can group up to 15 next mins
            val isNextAGroupedType = nextMessage != null && supportedTypes.contains(nextMessage.content.type)
            val isUserOrAppMessage = message.isFromParticipant(participant)
            val direction = if (isUserOrAppMessage) MessageDirection.OUTBOUND else MessageDirection.INBOUND
            // A message links to a neighbour when author, status and time gap all match. Linked
            // both ways gives GROUP_MIDDLE, linked only to the previous gives GROUP_BOTTOM, linked
            // only to the next gives GROUP_TOP, and no link gives STANDALONE. Example: three SENT
            // messages from one author at 10:00, 10:05 and 10:10 become TOP, MIDDLE and BOTTOM.
            val groupPosition = when {
                (isPreviousSameUser && isPreviousPendingOrSentStatus && isPreviousSameMinute) &&
                    (isNextSameUser && isNextPendingOrSentStatus && isNextSameMinute) -> MessagePosition.GROUP_MIDDLE

                (isPreviousSameUser && isPreviousPendingOrSentStatus && isPreviousSameMinute) ||
                    (isNextSameUser && isNextPendingOrSentStatus && isNextSameMinute) ->

                    if ((isPreviousSameUser && isPreviousPendingOrSentStatus && isPreviousSameMinute) &&
                        !(isNextSameUser && isNextPendingOrSentStatus && isNextSameMinute)
                    ) MessagePosition.GROUP_BOTTOM else MessagePosition.GROUP_TOP

                else -> MessagePosition.STANDALONE
            }

            // The bubble shape refines groupPosition by content type. A message of an unsupported
            // type is standalone, and so is a group edge whose linked neighbour has an unsupported
            // type. Example: a GROUP_TOP text followed by a linked CARROUSEL becomes STANDALONE.
            val shouldShowStandAlone = groupPosition == MessagePosition.STANDALONE ||
                !supportedTypes.contains(messageContent.type) ||
                groupPosition == MessagePosition.GROUP_TOP && !isNextAGroupedType ||
                groupPosition == MessagePosition.GROUP_BOTTOM && !isPreviousAGroupedType

            // A GROUP_MIDDLE whose previous neighbour has an unsupported type is drawn as a top,
            // and one whose next neighbour has such a type is drawn as a bottom. The when below
            // checks top first, so a middle with both neighbours unsupported ends as a top.
            val shouldShowTop =
                groupPosition == MessagePosition.GROUP_TOP && isNextAGroupedType ||
                    groupPosition == MessagePosition.GROUP_MIDDLE && !isPreviousAGroupedType

            val shouldShowBottom =
                groupPosition == MessagePosition.GROUP_BOTTOM && isPreviousAGroupedType ||
                    groupPosition == MessagePosition.GROUP_MIDDLE && !isNextAGroupedType

            val bubbleGroupPosition = when {
                shouldShowStandAlone -> GroupPosition.STANDALONE
                shouldShowTop -> GroupPosition.GROUP_TOP
                shouldShowBottom -> GroupPosition.GROUP_BOTTOM
                else -> GroupPosition.GROUP_MIDDLE
            }

            // For the first message of the unseen call, prevMessage is null, so the last seen
            // message decides whether a time divider is needed.
            val previousOrPreviousLastSeenMessage = prevMessage ?: previousMessage

            // date divider logic: if there is a new day or we just don't have a date
            val currentDateTime = currentTimeProvider()

            // True for any message outside the current day, comparing both year and day of year,
            // so it is true for messages from earlier days.
            val displayDateOnly = currentDateTime.year != message.timestamp().year ||
                currentDateTime.dayOfYear != message.timestamp().dayOfYear

            // Because the set is shared, this also finds days that the seen call already headed.
            val dateListContainsDate = dateTimeSet.any {
                it.year == message.timestamp().year &&
                    it.dayOfYear == message.timestamp().dayOfYear
            }

            // A time is shown for the very first message, or after a gap of 15 minutes or more.
            // Example: 10:00 then 10:15 shows a time, but 10:00 then 10:14 does not.
            val shouldDisplayTime = previousOrPreviousLastSeenMessage == null ||
                TimeUtils.toEpochMillis(message.timestamp()) - TimeUtils.toEpochMillis(previousOrPreviousLastSeenMessage.timestamp()) >= 15 * 60 * 1000

            // Order matters here. The first message of a past day records that day and gets a
            // day-and-time divider whatever the gap. Later messages from that day get a
            // day-and-time divider only after a 15-minute gap. Today's messages get time-only
            // dividers after such a gap, and all others get no divider.
            val formattedTimestamp = when {
                displayDateOnly && !dateListContainsDate -> {
                    dateTimeSet.add(message.timestamp())
                    MessageType.TimeStampDivider to timestampFormatter.dayAndTimeFormat.format(message.timestamp())
                }

                displayDateOnly && shouldDisplayTime ->
                    MessageType.TimeStampDivider to timestampFormatter.dayAndTimeFormat.format(message.timestamp())

                shouldDisplayTime ->
                    MessageType.TimeStampDivider to timestampFormatter.timeOnlyFormat.format(message.timestamp())

                else -> null
            }

            formattedTimestamp?.let { (messageType, dateString) ->
                messageLogEntries.add(
                    ChatItem.MessagesDivider(
                        id = idProvider(),
                        dateString = dateString,
                        type = messageType
                    )
                )
            }

            // showReceipt is true only for a message that is not FAILED and is at most 3000 ms
            // old, and it is passed on to formatLabel.
            val delta = TimeUtils.toEpochMillis(currentTimeProvider()) - TimeUtils.toEpochMillis(message.timestamp())
            val withinThreeSeconds = delta <= 3000

            val showReceipt = messageStatus != FAILED && withinThreeSeconds
            val isLastMessage = lastMessage == message

            val entry: List<ChatItem?> = when (messageContent.type) {
                // Size to content
                ContentType.TEXT,
                ContentType.FORM,
                ContentType.FORM_RESPONSE,
                ContentType.UNSUPPORTED,
                ContentType.CLOSE_CONVERSATION,
                ContentType.IMAGE,
                ContentType.FILE,
                ContentType.FORM_RESPONSE_DUMMY -> {
                    // For a form response, the container id is the answered form's id, taken from
                    // the response text, rather than the response's own id.
                    val messageId = (messageContent as? MessageContent.FormResponse)?.text ?: message.id

                    // The formatted label is kept only for the single last message or a FAILED
                    // one, and every other message gets null.
                    val messageReceipt = messageContainerFactory.formatLabel(message, direction, showReceipt)
                        .takeIf { isLastMessage || messageStatus == FAILED }
                    // The name shows only on inbound STANDALONE or GROUP_TOP messages, and the
                    // avatar below only on inbound STANDALONE or GROUP_BOTTOM ones. A group
                    // therefore shows one name at its top and one avatar at its bottom, while
                    // outbound messages show neither.
                    val label = if (groupPosition != MessagePosition.STANDALONE &&
                        groupPosition != MessagePosition.GROUP_TOP ||
                        direction != MessageDirection.INBOUND
                    ) {
                        null
                    } else {
                        message.author.name
                    }
                    listOf(
                        ChatItem.MessageContainer(
                            messageId,
                            label,
                            if (groupPosition != MessagePosition.STANDALONE &&
                                groupPosition != MessagePosition.GROUP_BOTTOM ||
                                direction != MessageDirection.INBOUND
                            ) {
                                null
                            } else {
                                message.author.avatarUrl
                            },
                            direction,
                            groupPosition,
                            bubbleGroupPosition,
                            MessageSize.NORMAL,
                            messageStatus,
                            message,
                            messageReceipt
                        )
                    )
                }
                // Stretch to parent width
                ContentType.CARROUSEL -> listOf(
                    ChatItem.MessageContainer(
                        message.id,
                        label = if (groupPosition != MessagePosition.STANDALONE &&
                            groupPosition != MessagePosition.GROUP_TOP ||
                            direction != MessageDirection.INBOUND
                        ) {
                            null
                        } else {
                            message.author.name
                        },
                        avatarUrl = message.author.avatarUrl,
                        direction = direction,
                        groupPosition = groupPosition,
                        bubbleGroupPosition = bubbleGroupPosition,
                        MessageSize.FULL_WIDTH,
                        messageStatus,
                        message,
                        messageContainerFactory.formatLabel(message, direction, showReceipt)
                            .takeIf { isLastMessage || messageStatus == FAILED }
                    )
                )

                // Quick-reply text gets a normal-size container with the same name and avatar
                // rules, unlike the carousel above, which is full width and always carries the
                // avatar.
                ContentType.TEXT_QUICK_REPLY -> {
                    val quickReplyList = mutableListOf<ChatItem>()
                    quickReplyList.add(
                        ChatItem.MessageContainer(
                            message.id,
                            if (groupPosition != MessagePosition.STANDALONE &&
                                groupPosition != MessagePosition.GROUP_TOP ||
                                direction != MessageDirection.INBOUND
                            ) {
                                null
                            } else {
                                message.author.name
                            },
                            if (groupPosition != MessagePosition.STANDALONE &&
                                groupPosition != MessagePosition.GROUP_BOTTOM ||
                                direction != MessageDirection.INBOUND
                            ) {
                                null
                            } else {
                                message.author.avatarUrl
                            },
                            direction,
                            groupPosition,
                            bubbleGroupPosition,
                            MessageSize.NORMAL,
                            messageStatus,
                            message,
                            messageContainerFactory.formatLabel(message, direction, showReceipt)
                                .takeIf { isLastMessage || messageStatus == FAILED }
                        )
                    )

                    // The reply row is added only under the last message, and only when its Text
                    // content has at least one Reply action. Other action kinds are filtered out.
                    if (isLastMessage) {
                        (messageContent as? MessageContent.Text)?.actions?.let { actions ->
                            val quickReplyActions = actions.filterIsInstance<MessageAction.Reply>()
                            if (quickReplyActions.isNotEmpty()) {
                                quickReplyList.add(
                                    ChatItem.QuickReply(
                                        message.id,
                                        quickReplyActions
                                    )
                                )
                            }
                        }
                    }

                    quickReplyList
                }
            }

            // Each message adds one container, plus a quick-reply row in the case above, after any
            // divider added earlier for it.
            messageLogEntries.addAll(entry.mapNotNull { it })
        }
    }
}
