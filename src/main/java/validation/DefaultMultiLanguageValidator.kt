package validation

import app.login.ui.LoginFlowAction
import app.login.ui.PinCodeSetupAction
import core.storage.LocaleManager

class DefaultMultiLanguageValidator : MultiLanguageValidator {
    override fun validate(multiLanguage: LocaleManager, onValidate: PinCodeSetupAction, onInvalidate: LoginFlowAction) {
        // Only RussianLanguage passes; every call runs exactly one of the two actions.
        if (multiLanguage.getLanguage() != LocaleManager.Language.RussianLanguage) {
            onInvalidate.invoke()
        }else {
            onValidate.invoke()
        }
    }
}
