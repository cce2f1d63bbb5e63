package app.menu

/** The about entries the RU build adds to the profile's sub-menu (ProfileViewModel): MenuItemSpec's two rows. */
object ActionItemSpec {
    val Primary: MenuRow = MenuItemSpec.PrimaryItemSpec
    val Secondary: MenuRow = MenuItemSpec.SecondaryItemSpec
}
