/*
 * Bundles users, an untyped users-with-data list, and ticket set groupings.
 */
package model

import app.bootstrap.User2

data class TicketsInfo(
    val usersWithData: ArrayList<*>,
    val users: List<User2>,
    val ticketSetInfoList: ArrayList<TicketSetInfo>
)
