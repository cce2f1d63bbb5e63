package app.profile

import app.menu.MenuItem2

/**
 * The profile menu entries with the offsets their decoration gives them.
 */
class ProfileItems(
    var profileItems: Array<MenuItem2>,
    val topOffset: Int,
    val extraTopOffset: Int,
    val horizontalOffset: Int,
    val bottomOffset: Int
)
