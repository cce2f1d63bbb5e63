/*
 * Declares a suspending request to show a context menu for a host.
 */
package text.contextmenu

interface TextContextMenuShower {
    suspend fun show(
        host: TextContextMenuHost
    )
}
