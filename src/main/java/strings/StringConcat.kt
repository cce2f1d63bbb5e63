package strings

/** String joins shared by several call sites. */
object StringConcat {

    @JvmStatic
    fun concat(first: Any?, second: Any?): String = "$first$second"

    @JvmStatic
    fun wrap(value: Any?, prefix: String, suffix: String): String = "$prefix$value$suffix"
}
