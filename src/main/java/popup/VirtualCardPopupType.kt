package popup

/** The name of a virtual card popup (VirtualCardPopupNetwork); the tree names none of the server's values. */
enum class VirtualCardPopupType {
    UNSUPPORTED
}
