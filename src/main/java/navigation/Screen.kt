/*
 * A navigation destination identified by a string tag.
 */
package navigation

interface Screen {

    val tag: String
}
