package app.config

/**
 * The kind of build the app runs as.
 */
sealed class AppType {
    object Default : AppType()
    object AppTypeSpecific : AppType()
    object Embedded : AppType()
    object Standard : AppType()
    object Maestra : AppType()
    object Payouts : AppType()
    object Onboarding : AppType()
}
