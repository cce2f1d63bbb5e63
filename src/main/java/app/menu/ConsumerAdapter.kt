/*
 * Forwards every profile item click, whatever the item's type, straight to the wrapped view-event
 * callback.
 */
package app.menu

import app.ui.screens.ViewEventLambda
import ru.briverio.profile.main.presentation.ProfileItemAdapter

internal class ConsumerAdapter(
    private val callback: ViewEventLambda,
) : ProfileItemAdapter.ProfileItemClickListener<Any> {

    override fun onItemClick(item: Any) {
        callback(item)
    }
}
