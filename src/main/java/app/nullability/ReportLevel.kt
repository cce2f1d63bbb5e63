/*
 * The three report levels, each with the lowercase text used in settings descriptions.
 */
package app.nullability

internal enum class ReportLevel(val description: String) {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict")
}
