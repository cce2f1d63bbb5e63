package app.traders

/** The traders page's groups, as the list's "show all" button names them. */
object FilterGroup {
    enum class GroupType { Hot, Discounts, NewPartners, Like, Others }
}
