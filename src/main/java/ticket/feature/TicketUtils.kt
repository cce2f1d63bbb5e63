/*
 * Formats ticket model data for display: sender labels and texts, a short-emoji-rating check, and
 * a locally built comment entry timed by the ticket's last comment.
 */
package ticket.feature

import app.common3.DisplayText
import app.common3.combineWith
import app.common3.toSimpleText
import com.zenviren.pyrusservicedesk.R
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.entries.CommentEntry
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.Status
import text.CommentTextParser
import ticket.model.Comment
import ticket.model.FullTicket
import ticket.model.RatingSettings

fun buildSenderLabel(comment: Comment): String {

    // Joins author id, name and inbound flag with no separator; a missing author yields "nullnull"
    // before the flag.
    return "${comment.author?.authorId}${comment.author?.name}${comment.isInbound}"
}

fun buildSenderText(comment: Comment): DisplayText? {

    // Non-support comments show only the author name, or null without an author. Support comments
    // render as "Name (" plus the resource text plus ")".
    if (!comment.isSupport) return comment.author?.name?.toSimpleText()

    return "${comment.author?.name} ("
        .toSimpleText()
        .combineWith(DisplayText.ResText(R.string.ps__source_user))
        .combineWith(")")
}

fun isEmojiShort(ratingSettings: RatingSettings?): Boolean {

    // True only for an Emoji rating with size below 5: size 3 gives true, while size 5 or a null
    // size gives false.
    return RatingType.fromValue(ratingSettings?.type) == RatingType.Emoji &&
            ratingSettings?.size?.let { it < 5 } == true
}

fun buildCommentText(
    text: String,
    hiveTicket: FullTicket
): CommentEntry.Comment.CommentText {

    // Uses the last comment's creation time, or the current time when the ticket has no comments.
    val time = hiveTicket.comments.lastOrNull()?.creationTime ?: System.currentTimeMillis()
    val content = CommentTextParser.parse(1, text, null)

    // The entry uses the fixed id "-2" and -2L, with Completed status and the ticket's
    // organization logo.
    return CommentEntry.Comment.CommentText(
        time,
        "-2",
        -2L,
        false,
        true,
        false,
        false,
        true,
        null,
        Status.Completed,
        null,
        null,
        false,
        hiveTicket.orgLogoUrl,
        true,
        content
    )
}
