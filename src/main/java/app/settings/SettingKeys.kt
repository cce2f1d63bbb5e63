package app.settings

/** The keys of the app's settings that the code writes. */
enum class SettingKeys {
    isSetKycApproved
}
