/*
 * Kind 0 converts a list of permission name strings to PermissionType values; any other kind
 * passes the input to every write observer in StateObservers and returns Unit.
 */
package app.login

import app.registration.PermissionType
import app.state.StateObservers

class PermissionMapper(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val networkResponse = p0 as List<String>
            networkResponse.map {
                // Exact, case-sensitive match; "SMS" or any unlisted name becomes ERROR, so the
                // output has one entry per input string.
                when (it) {
                    "location" -> PermissionType.LOCATION
                    "sms" -> PermissionType.SMS
                    "contacts" -> PermissionType.CONTACTS
                    "photos" -> PermissionType.PHOTOS
                    "accounts" -> PermissionType.ACCOUNTS
                    "calls" -> PermissionType.CALLS
                    else -> PermissionType.ERROR
                }
            }
        }
        else -> {
            // Holding the lock keeps other code that syncs on it out while every observer runs.
            synchronized(StateObservers.lock) {
                StateObservers.writeObservers.forEach { it(p0) }
            }
            Unit
        }
    }
}
