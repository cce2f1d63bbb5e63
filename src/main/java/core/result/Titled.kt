/*
 * Contract for types that expose a read-only title string.
 */
package core.result

interface Titled {
  val title: String
}
