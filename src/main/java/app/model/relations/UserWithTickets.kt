/*
 * Pairs a user entity with that user's ticket entities; ApplicationWithUsers nests these to build
 * its per-user lists.
 */
package app.model.relations

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.TicketEntity
import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.UserEntity

data class UserWithTickets(val user: UserEntity, val tickets: List<TicketEntity>) {
    override fun toString(): String = "UserWithTicketsEntity(user=$user, tickets=$tickets)"
}
