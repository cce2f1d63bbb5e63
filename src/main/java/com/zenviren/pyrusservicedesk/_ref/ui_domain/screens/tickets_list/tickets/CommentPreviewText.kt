package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets

import app.comment.CommentInfo
import app.common3.DisplayText
import app.common3.toSimpleText

/** The preview of a comment in a list: its text, or the name of its last attachment when it has no text. */
fun commentPreviewText(comment: CommentInfo): DisplayText? =
    comment.body?.toSimpleText() ?: comment.lastAttachmentName?.toSimpleText()
