package validation

import app.login.ui.LoginFlowAction
import app.login.ui.PinCodeSetupAction
import core.storage.LocaleManager

interface MultiLanguageValidator {
    /**
     * Receives the actions to run for a passing and a failing language check.
     */
    fun validate(multiLanguage: LocaleManager, onValidate: PinCodeSetupAction, onInvalidate: LoginFlowAction)
}
