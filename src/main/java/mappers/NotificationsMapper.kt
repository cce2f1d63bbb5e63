package mappers

import app.dashboard4.NotificationUi

/**
 * Maps a notification for the list once the list has been opened. NotificationUi carries no read
 * flag, so the item is shown as it came; the server learns of the reading by POST notifications/read.
 */
class NotificationsMapper {
    fun markRead(notification: NotificationUi): NotificationUi = notification
}
