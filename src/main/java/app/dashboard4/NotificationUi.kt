/*
 * Display model for one notification; its date may be absent.
 */
package app.dashboard4

import android.net.Uri
import org.threeten.bp.LocalDateTime as DateTime

data class NotificationUi(
    val id: Int,
    val iconUri: Uri,
    val message: String,
    val date: DateTime?
)
