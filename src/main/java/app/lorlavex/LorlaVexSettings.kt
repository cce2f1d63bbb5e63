/*
 * Holds the integration id given to StringBuilderHelper and AppProcessor.
 */
package app.lorlavex

class LorlaVexSettings(val integrationId: String)
