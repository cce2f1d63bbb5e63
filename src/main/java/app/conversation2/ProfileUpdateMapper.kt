/*
 * Always adds one ProfileUpdateSupplier built from the ProfileUpdate, without inspecting its
 * contents.
 */
package app.conversation2

import app.conversation2.ActionResult.ProfileUpdate

internal class ProfileUpdateMapper(
    private val source: ProfileUpdate
) : Function1<EventsBuilder, Unit> {
    override fun invoke(builder: EventsBuilder) {
        builder.addEvent(ProfileUpdateSupplier(source))
    }
}
