/*
 * Delivery states for a message; toMessage always assigns SENT to the messages it maps.
 */
package app.conversation.integration

enum class DeliveryStatus { PENDING, SENT, FAILED }
