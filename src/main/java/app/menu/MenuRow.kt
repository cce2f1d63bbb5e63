package app.menu

/**
 * Shared shape of menu rows: a checked flag and a label string resource.
 */
sealed interface MenuRow {

    val isChecked: Boolean

    val labelRes: Int

    /** The first of the about rows (MenuItemSpec) stands apart from the entries above it. */
    fun hasExtraTopOffset(): Boolean = this is MenuItemSpec.PrimaryItemSpec
}
