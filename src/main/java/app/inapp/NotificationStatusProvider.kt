/*
 * Exposes whether notifications are enabled, as one read-only flag.
 */
package app.inapp

interface NotificationStatusProvider {
    val isNotificationEnabled: Boolean
}
