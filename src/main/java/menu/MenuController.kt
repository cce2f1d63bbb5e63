package menu

/** A menu whose items report their ids to onItemClick when one is tapped. */
class MenuController {
    var onItemClick: ((Int) -> Unit)? = null
}
