/*
 * Defines two fixed menu rows, each a singleton object that is never checked and supplies its own
 * string resource label.
 */
package app.menu

import ru.briverio.lorvarix.R

sealed interface MenuItemSpec : MenuRow {

    /**
     * Only this row reports an extra top offset through MenuRow.hasExtraTopOffset.
     */
    object PrimaryItemSpec: MenuItemSpec {
        override val isChecked: Boolean
            get() = false
        override val labelRes: Int
            get() = R.string.onboarding_screen_adapter_items_primary_action
    }

    object SecondaryItemSpec: MenuItemSpec {
        override val isChecked: Boolean
            get() = false
        override val labelRes: Int
            get() = R.string.onboarding_screen_adapter_items_secondary_action
    }
}
