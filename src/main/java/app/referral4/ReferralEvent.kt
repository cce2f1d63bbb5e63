package app.referral4

/**
 * Inputs the referral flow reacts to. Only OnCodeShared carries data, the app name.
 */
sealed interface ReferralEvent {

    object Back : ReferralEvent

    object Close : ReferralEvent

    object Dismiss : ReferralEvent

    object Refresh : ReferralEvent

    data class OnCodeShared(val appName: String) : ReferralEvent

}
