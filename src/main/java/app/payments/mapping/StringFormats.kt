package app.payments.mapping

/**
 * Builds the text of a generated JSON adapter's toString() in a builder of the given capacity.
 */
object StringFormats {
    @JvmStatic
    fun build(capacity: Int, text: String): String = StringBuilder(capacity).append(text).toString()

    @JvmStatic
    fun format(capacity: Int, text: String): String = build(capacity, text)

    @JvmStatic
    fun generatedJsonAdapterName(capacity: Int, text: String): String = build(capacity, text)

    @JvmStatic
    fun sized(capacity: Int, text: String): String = build(capacity, text)

    @JvmStatic
    fun unscramble(capacity: Int, text: String): String = build(capacity, text)

    @JvmStatic
    fun withCapacity(capacity: Int, text: String): String = build(capacity, text)
}
