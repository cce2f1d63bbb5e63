/*
 * Closed set of item kinds; only ItemTypeUrl and File carry data.
 */
package di.factory

sealed class ItemType {
    object ItemTypeNone : ItemType()
    object ItemTypeDivider : ItemType()
    class ItemTypeUrl(val url: String) : ItemType()
    object None : ItemType()
    object Url : ItemType()
    class File(val path: String) : ItemType()
}
