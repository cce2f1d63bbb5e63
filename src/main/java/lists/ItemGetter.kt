package lists

class ItemGetter(val items: List<PromoCodeUi>) : (Int) -> Any?
{
    // Items have no content type; the item is still read so a bad index fails here.
    override fun invoke(index: Int): Any? {
        // Throws IndexOutOfBoundsException for indexes outside 0 until items.size.
        items[index]
        return null
    }
}
