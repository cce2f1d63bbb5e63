package text

/** String join of an R8-outlined concatenation: the message, then the value. */
object TextConcat {

    @JvmStatic
    fun append(value: Any?, message: String): String = "$message$value"
}
