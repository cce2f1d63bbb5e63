// Stands in for the bottom sheet's state of the Zendesk messaging UI (zendesk-ui, not served): its title, button
// word and colours, and whether its text is dark.
package bottomsheet

data class BottomSheetState(
    val title: String = "",
    val buttonText: String = "",
    val isDarkText: Boolean = false,
    val backgroundDark: Int? = null,
    val buttonDefaultColor: Int? = null,
    val buttonActiveColor: Int? = null,
)
