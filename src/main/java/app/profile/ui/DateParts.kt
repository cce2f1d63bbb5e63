/*
 * Holds a date split into integer day, month and year.
 */
package app.profile.ui

class DateParts(
    val day: Int,
    val month: Int,
    val year: Int,
)
