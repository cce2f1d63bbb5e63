/*
 * A shared string callback that ignores its argument and does nothing.
 */
package app.messagelog.render

object EmptyStringCallback : (String) -> Unit {
    override fun invoke(it: String) {}
}
