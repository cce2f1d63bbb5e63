package app.local.tickets

import java.util.concurrent.ConcurrentHashMap

/**
 * Links the local id a ticket gets when it is created on the device to the id the server gives it
 * once the creating command is synced, so either id finds the same ticket.
 */
class IdStore {
    private val serverIds = ConcurrentHashMap<Long, Long>()

    fun putMappedId(localId: Long, serverId: Long) {
        serverIds[localId] = serverId
    }

    fun getMappedId(localId: Long): Long? = serverIds[localId]

    fun getServerId(ticketId: Long): Long? = serverIds[ticketId]

    fun findServerId(ticketId: Long): Long? = serverIds[ticketId]

    fun getLocalId(ticketId: Long): Long? = serverIds.entries.firstOrNull { it.value == ticketId }?.key
}
