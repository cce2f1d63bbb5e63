package text

/**
 * The outlined string concatenation the callers use to join two texts.
 */
object StringUtils {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
