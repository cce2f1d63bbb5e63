package app.ui.screens

class ListItemIndexer(val list: List<Any?>) : Function1<Int, Any?> {
    /**
     * An out-of-range index still throws, but the result is always null.
     */
    override operator fun invoke(index: Int): Any? {
        list[index]
        // no content type is set for the items
        return null
    }
}
