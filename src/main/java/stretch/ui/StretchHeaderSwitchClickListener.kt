package stretch.ui

/** A disabled purchase's row: hands the purchase and its switch to the screen's toggle handler (which explains why it can't be chosen), as the enabled one's switch does. */
typealias StretchHeaderSwitchClickListener = StretchHeaderToggleClickListener
