/*
 * Each progress value is copied into the base attachment. The copy is then passed, with the
 * captured values and false, to UploadCommandSynchronizer.updateAttachment.
 */
package app.local.tickets

import app.requests.Request
import ticket.model.Attachment

class MessageMapper(
    private val base: Attachment,
    private val state: kotlin.jvm.internal.G_2,
    private val source: Request.Data,
    private val items: List<Any>,
    private val callback: UploadCommandSynchronizer
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        UploadCommandSynchronizer.updateAttachment(this.state, this.source, this.items, this.callback, false, this.base.copy(progress = p1))
    }
}
