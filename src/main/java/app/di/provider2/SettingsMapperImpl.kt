package app.di.provider2

/** The settings mapper the settings repository holds; the SMS settings are built by the repository's mappers. */
class SettingsMapperImpl
