package util.format

/** Joins the parts of a generated toString(). */
object StringFormatter {
    @JvmStatic
    fun concat(vararg parts: String): String = parts.joinToString("")
}
