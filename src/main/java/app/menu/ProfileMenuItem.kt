/*
 * Adapts a ProfileItem into a menu row, reading its checked flag and label resource on every
 * access.
 */
package app.menu

import app.profile.ProfileItem

internal data class ProfileMenuItem(
    val profileItem: ProfileItem,
) : MenuRow {
    override val isChecked: Boolean
        get() = profileItem.checked

    override val labelRes: Int
        get() = profileItem.labelRes

    override fun toString(): String = "MenuItem(profileItem=$profileItem)"
}
