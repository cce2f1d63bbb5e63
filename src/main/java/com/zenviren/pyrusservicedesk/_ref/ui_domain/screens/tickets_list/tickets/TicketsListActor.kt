package com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets

import app.bootstrap.User2
import arch.Actor
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsMessage.TicketsEventOutcome
import com.zenviren.pyrusservicedesk.sdk.web.ServiceDeskApi
import com.zenviren.pyrusservicedesk.sdk.web.request_body.GetFeedBody
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import model.TicketSetInfo
import model.TicketsInfo
import org.json.JSONObject
import retrofit2.HttpException
import ticket.model.TicketHeader

/** Runs the tickets list's effects against the desk's server: Refresh loads the user's tickets. */
internal class TicketsListActor(
    private val api: ServiceDeskApi,
    private val user: User2,
) : Actor<TicketsEffect, TicketsMessage> {

    override fun handleEffect(effect: TicketsEffect): Flow<TicketsMessage> =
        if (effect is TicketsEffect.Inner.Refresh) flow { emit(load()) } else emptyFlow()

    private suspend fun load(): TicketsMessage = try {
        val body = GetFeedBody(user.appId, user.userId, null, null, ServiceDeskApi.VERSION, false, null)
        TicketsEventOutcome.Loaded(null, ticketsInfo(JSONObject(api.getTickets(body).string())))
    } catch (e: IOException) {
        e.printStackTrace()
        TicketsEventOutcome.LoadFailed
    } catch (e: HttpException) {
        e.printStackTrace()
        TicketsEventOutcome.LoadFailed
    }

    /** One ticket set per application the server names, holding the tickets of its users. */
    private fun ticketsInfo(json: JSONObject): TicketsInfo {
        val ticketsJson = json.getJSONArray("tickets")
        val tickets = (0 until ticketsJson.length()).map { ticketsJson.getJSONObject(it) }
            .map { TicketHeader(it.getLong("ticket_id"), it.getString("user_id"), it.getString("subject")) }
        val users = listOf(user)
        val applications = json.getJSONArray("applications")
        val ticketSets = (0 until applications.length()).map { applications.getJSONObject(it) }.mapTo(ArrayList()) { app ->
            val appUsers = users.filter { it.appId == app.getString("app_id") }
            TicketSetInfo(
                app.getString("app_id"),
                appUsers.mapTo(HashSet()) { it.userId },
                app.getString("org_name"),
                null,
                tickets.filter { ticket -> appUsers.any { it.userId == ticket.userId } },
            )
        }
        return TicketsInfo(users.filterTo(ArrayList()) { u -> tickets.any { it.userId == u.userId } }, users, ticketSets)
    }
}
