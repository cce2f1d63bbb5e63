/*
 * Builds one file url per audio attachment across all stored tickets, using the current account,
 * and passes the list to the audio wrapper for preloading.
 */
package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets

import account.getUsers
import com.zenviren.pyrusservicedesk._ref.utils.RequestUtils
import common.isAudio

/**
 * Collects the urls of all audio attachments of the stored tickets and hands them to the audio wrapper.
 */
internal class AttachmentUrlsEffect(
    private val actor: TicketsActor
) {
    suspend operator fun invoke() {
        val tickets = actor.repository.ticketsStore.dao.getTickets()

        val account = actor.accountStore.getAccount()

        // Inside the inner lambdas, `it` is still the outer ticket entry, so each url gets the
        // account user whose id matches that ticket's owner. When no user matches, find returns
        // null and that null is passed on.
        val fileUrls = tickets
            .flatMap {
                it.comments.flatMap { comment ->
                    comment.attachments.filter { attachment -> isAudio(attachment.name) }.map { attachment ->
                        RequestUtils.getFileUrl(
                            attachment.id,
                            account,
                            account.getUsers().find { user -> user.userId == it.ticket.userId }
                        )
                    }
                }
            }

        actor.audioWrapper.preload(fileUrls)
    }
}
