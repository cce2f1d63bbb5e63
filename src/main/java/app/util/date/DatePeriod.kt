package app.util.date

/** Date patterns that convertDate reads and writes with. */
enum class DatePeriod(val pattern: String) {
    UTC("yyyy-MM-dd'T'HH:mm:ssXXX"),
    YEAR("yyyy"),
    MONTH_SHORT("MMM"),
    DAY("dd"),
    DAY_FULL_MONTH_YEAR("dd MMMM yyyy"),
    YEAR_MONTH_DAY("yyyy-MM-dd")
}
