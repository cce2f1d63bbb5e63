/*
 * Holds no state; the Int constructor discards its argument and delegates.
 */
package app.messaging.theme

class DefaultMessagingConfig() {

    constructor(value: Int) : this()
}
