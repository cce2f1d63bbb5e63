package app.menu

import ru.briverio.profile.main.presentation.ProfileItemAdapter

/**
 * Forwards every clicked item to the view-event callback, untyped and unchanged.
 */
internal class ConsumerAdapter(
    private val callback: (Any?) -> Any?,
) : ProfileItemAdapter.ProfileItemClickListener<Any> {

    override fun onItemClick(item: Any) {
        callback(item)
    }
}
