package app.settings

/** Writes the app's settings by key (AvailableRecoveriesMapper's KYC kind: editor[key] = value). */
interface SettingsEditor {
    operator fun set(key: SettingKeys, value: SettingValue)
}
