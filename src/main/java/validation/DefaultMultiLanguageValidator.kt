/*
 * Runs onValidate only when the language is RussianLanguage and runs onInvalidate for any other
 * language. The results of both callbacks are discarded.
 */
package validation

import core.storage.LocaleManager

class DefaultMultiLanguageValidator : MultiLanguageValidator {
    override fun validate(multiLanguage: LocaleManager, onValidate: () -> Any, onInvalidate: () -> Any) {
        if (multiLanguage.getLanguage() != LocaleManager.Language.RussianLanguage) {
            onInvalidate.invoke()
        }else {
            onValidate.invoke()
        }
    }
}
