package app.di.holders

/** How a gift is sent (ViaRoute.via): by SMS, as a link or by e-mail. */
enum class ViaType {
    SMS,
    LINK,
    EMAIL,
}
