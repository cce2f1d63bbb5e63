package app.product

/**
 * The settings ProductRepository.getSettings hands back; no caller reads its fields.
 */
class AppSettings
