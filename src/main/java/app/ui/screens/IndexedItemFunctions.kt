package app.ui.screens

/**
 * Maps an index to invoke on that item; an out-of-range index throws.
 */
fun ReissueViewBinder.indexedItemMapper(
    initialItems: List<Any?>,
) = { it: Int -> invoke(initialItems[it]) }

// Reads the item at the index; no content type is assigned.
fun indexedContentType(
    items: List<Any?>,
) = { index: Int -> items[index]; null }
