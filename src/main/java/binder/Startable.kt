/*
 * A pair of calls that begin and end ongoing work.
 */
package binder

interface Startable {

    fun start()

    fun stop()
}
