package app.lorlavex

/**
 * Carries the integration id handed to StringBuilderHelper and AppProcessor.
 */
class Settings2(val integrationId: String)
