/*
 * Kind 0 ignores its input and returns Unit; other kinds read a Comment's value.
 */
package app.giftcard.mycertdetail

import ticket.model.Comment

class ErrorResultMapper(
        val kind: Int
) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        return when (this.kind) {
            0 -> Unit
            else -> (p1 as Comment).value
        }
    }
}
