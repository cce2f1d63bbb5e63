package network

import com.squareup.moshi.Json

/** The auth screen the server asks the app to show next. */
enum class ScreensAuthNetwork {
    @Json(name = "dashboard") DASHBOARD,
    @Json(name = "phone_confirmation") PHONE_CONFIRMATION,
    @Json(name = "registration_phone_confirmation") REGISTRATION_PHONE_CONFIRMATION,
    @Json(name = "password_input") PASSWORD_INPUT,
    @Json(name = "registration") REGISTRATION,
    @Json(name = "recovery") RECOVERY,
    @Json(name = "sign_in_email_input") SIGN_IN_EMAIL_INPUT,
    @Json(name = "sign_in_email_confirmation") SIGN_IN_EMAIL_CONFIRMATION,
    @Json(name = "sign_in_password") SIGN_IN_PASSWORD,
    @Json(name = "registration_email_confirmation") REGISTRATION_EMAIL_CONFIRMATION,
    @Json(name = "registration_scoring") REGISTRATION_SCORING,
    @Json(name = "registration_scoring_in_progress") REGISTRATION_SCORING_IN_PROGRESS,
    @Json(name = "registration_scoring_failed") REGISTRATION_SCORING_FAILED,
    @Json(name = "registration_password") REGISTRATION_PASSWORD,
    @Json(name = "simple_recovery_confirmation") SIMPLE_RECOVERY_CONFIRMATION,
    @Json(name = "recovery_password_setup") RECOVERY_PASSWORD_SETUP,
    @Json(name = "quiz_recovery_answers") QUIZ_RECOVERY_ANSWERS,
    @Json(name = "passport_recovery") PASSPORT_RECOVERY,
    @Json(name = "recovery_email_confirmation") RECOVERY_EMAIL_CONFIRMATION,
    @Json(name = "recovery_phone") RECOVERY_PHONE,
    @Json(name = "unsupported") UNSUPPORTED,
    @Json(name = "sign_in_old_password") SIGN_IN_OLD_PASSWORD,
    @Json(name = "reg_off") REG_OFF,
    @Json(name = "demo_mode") DEMO_MODE
}
