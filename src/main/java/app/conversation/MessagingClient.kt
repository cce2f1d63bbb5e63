/*
 * Contract for a messaging backend: builds chat and notification intents and reports availability,
 * push and messaging switches.
 */
package app.conversation

import android.content.Intent

interface MessagingClient {

  fun createChatIntent(): Intent
  fun createNotificationIntent(): Intent
  fun isAvailable(): Boolean
  fun isPushEnabled(): Boolean
  fun isMessagingEnabled(): Boolean
}
