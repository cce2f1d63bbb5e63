// Stands in for zendesk.android.settings.internal.model.SettingsDto and SettingsResponseDto of the Zendesk SDK v2
// (zendesk-android, not served): the settings answer the in-tree settings client fetches and caches.
package zendesk.android.settings.internal.model

class SettingsDto

class SettingsResponseDto(val settings: SettingsDto)
