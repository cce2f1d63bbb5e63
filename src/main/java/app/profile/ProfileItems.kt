package app.profile

import app.menu.MenuRow

/**
 * The profile menu entries with the offsets their decoration gives them.
 */
class ProfileItems(
    var profileItems: Array<MenuRow>,
    val topOffset: Int,
    val extraTopOffset: Int,
    val horizontalOffset: Int,
    val bottomOffset: Int
)
