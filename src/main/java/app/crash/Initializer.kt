/*
 * Declares a single init step that implementers run to set themselves up.
 */
package app.crash

interface Initializer {

    fun init()

}
