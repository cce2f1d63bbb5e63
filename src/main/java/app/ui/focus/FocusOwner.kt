package app.ui.focus

/**
 * Knows which of its views (by position) has the focus; ViewFocusListener reports each change.
 */
class FocusOwner {
    var focusedPosition = -1
        private set

    companion object {
        @JvmStatic
        fun setFocusState(owner: FocusOwner, position: Int, hasFocus: Boolean) {
            if (hasFocus) {
                owner.focusedPosition = position
            } else if (owner.focusedPosition == position) {
                owner.focusedPosition = -1
            }
        }
    }
}
