package documents

/** The documents dialog's button: the dialog closes itself, kind 0 asks nothing more. */
class DocumentsDialogAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
