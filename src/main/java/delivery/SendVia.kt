package delivery

/** How a gift reaches its recipient (GiftViewModel's sendDetails.via, the success screen's via). */
enum class SendVia {
    LINK,
    SMS,
    EMAIL
}
