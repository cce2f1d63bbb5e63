package locals

import androidx.compose.runtime.staticCompositionLocalOf
import core.storage.LocaleManager

/** The app's language for the composables under it (reschedule/RouReschedulePaymentContent provides it). */
val LocalLanguage = staticCompositionLocalOf<LocaleManager.Language> { LocaleManager.Language.RomanianLanguage }
