package documentstate

/** The documents screen's state as its result handler reads it: a dialog to show, if any. */
data class DocumentsState(val dialog: Dialog? = null) {
    data class Dialog(val title: String?, val message: String?)
}
