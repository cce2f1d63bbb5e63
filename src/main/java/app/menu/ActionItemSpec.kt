package app.menu

/** The about entries the RU build adds to the profile's sub-menu (ProfileViewModel): MenuItemSpec's two rows. */
object ActionItemSpec {
    val Primary: MenuItem2 = MenuItemSpec.PrimaryItemSpec
    val Secondary: MenuItem2 = MenuItemSpec.SecondaryItemSpec
}
