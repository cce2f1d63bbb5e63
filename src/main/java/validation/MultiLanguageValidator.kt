/*
 * Chooses between two callbacks based on a LocaleManager's language.
 */
package validation

import core.storage.LocaleManager

interface MultiLanguageValidator {
    fun validate(multiLanguage: LocaleManager, onValidate: () -> Any, onInvalidate: () -> Any)
}
