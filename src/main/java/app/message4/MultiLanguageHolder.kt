package app.message4

import localization.MultiLanguage

/**
 * The MultiLanguage reference is read-only and cannot be replaced after construction.
 */
class MultiLanguageHolder(val multiLanguage: MultiLanguage)
