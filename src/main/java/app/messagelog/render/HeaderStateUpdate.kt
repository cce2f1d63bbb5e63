/*
 * Ignores the incoming header state and returns a new one holding only the inbound label color
 * from resources.
 */
package app.messagelog.render

import app.header.HeaderState
import app.header.HeaderView
import colors.ColorUtils

class HeaderStateUpdate(
    private val view: HeaderView
) : (HeaderState) -> HeaderState {
    override fun invoke(state: HeaderState) = HeaderState(
        ColorUtils.getColor(R.color.zuia_color_inbound_message_label, view.context)
    )
}
