package logging

/** The chat kit's log level, read where the kit logs. */
object LogTags {
    @JvmStatic
    var level: Int = android.util.Log.INFO

    val value: Int get() = level

    val logLevel: Int get() = level
}
