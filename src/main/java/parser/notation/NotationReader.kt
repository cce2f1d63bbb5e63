/*
 * Reads a NotationInput one character at a time: next returns characters in order and null once
 * the text is used up, while hasMore depends on the input type.
 */
package parser.notation

open class NotationReader constructor(private val source: NotationInput) {

    private var position = 0

    open fun hasMore(): Boolean {
        return when (source.type) {
            NotationInput.Type.STATIC -> {
                position <= source.length || position == 0 && source.length == 0
            }
            NotationInput.Type.DYNAMIC -> position < source.length
        }
    }

    operator fun next(): Char? {
        return if (position >= source.text.length) null else {
            position++
            source.text.toCharArray()[position - 1]
        }
    }
}
