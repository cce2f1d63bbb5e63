/*
 * Applies margins that depend on message direction to a LinearLayout child's layout params, using
 * pixel values fixed at construction.
 */
package app.quickreply.render

import android.widget.LinearLayout
import app.chat.model.MessageDirection
import kotlin.jvm.internal.Lambda

class EdgeToEdgeMarginLambda(
    val direction: MessageDirection,
    val inboundEnd: Int,
    val outboundStart: Int,
    val outboundEnd: Int,
) : Lambda<kotlin.Unit>(1),
    kotlin.jvm.functions.Function1<LinearLayout.LayoutParams, kotlin.Unit> {

    override fun invoke(layoutParams: LinearLayout.LayoutParams) {
        // Inbound sets only marginEnd, so marginStart keeps whatever the params already held;
        // every other direction sets both margins.
        if (this.direction == MessageDirection.INBOUND) {
            layoutParams.marginEnd = this.inboundEnd
        } else {
            layoutParams.marginStart = this.outboundStart
            layoutParams.marginEnd = this.outboundEnd
        }
    }
}
