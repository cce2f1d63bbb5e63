package marketing

/** Which marketing document a sign-up shows: the consent alone or all marketing terms. */
class MarketingConfig(private val mode: Mode) {

    fun mode(): Mode = mode

    enum class Mode { Consent, All }
}
