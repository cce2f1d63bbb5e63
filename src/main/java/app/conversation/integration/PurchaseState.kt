/*
 * Purchase states for buy actions; toMessageAction yields PAID only when l is exactly "paid".
 */
package app.conversation.integration

enum class PurchaseState { OFFERED, PAID }
