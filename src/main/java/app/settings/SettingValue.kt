package app.settings

/** A setting's value. */
enum class SettingValue {
    ENABLED
}
