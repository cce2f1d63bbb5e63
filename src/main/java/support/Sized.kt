/*
 * Contract for types that report an integer size through size().
 */
package support

interface Sized {
    fun size(): Int
}
