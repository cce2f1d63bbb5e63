/*
 * Pairs one application entity with its users, each carrying that user's tickets, into a single
 * value.
 */
package app.model.relations

import com.zenviren.pyrusservicedesk.sdk.repositories.data_base.data.ApplicationEntity

data class ApplicationWithUsers(
    val application: ApplicationEntity,
    val users: List<UserWithTickets>
) {
    override fun toString(): String = "ApplicationWithUsersEntity(application=$application, users=$users)"
}
