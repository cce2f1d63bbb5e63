/*
 * Arity-keyed one-argument function for text and result callbacks. Arity 0 hands a loaded
 * FileResponse's content to DocumentsViewModel. Arities 1 to 3 forward text or a list to a code
 * screen, a transfer card and gift LiveData, and arity 4 returns an invalid-card flag. Arity 5
 * updates the sign-up phone field, and any other arity updates the first name. Each branch casts
 * owner and value, so the arity must match the owner type.
 */
package documents2

import androidx.lifecycle.LiveData
import app.screens.CodeInputEvent
import app.screens.EnterCodeViewModel
import files.FileResponse
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment
import ru.briverio.service.gift.presentation.GiftViewModel
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel
import app.transfer.ui.TransferMoneyCardFragment
import transfercard.TransferMoneyContract

public class TextDispatchLambda(public val arity: Int, public val owner: Any) : (Any?) -> Any? {
    /**
     * Needed for the unchecked cast of owner to LiveData<Any?> in branch 3.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(value: Any?): Any? {
        when (arity) {
            // Wraps the FileResponse content in DocumentEvent.Loaded; this is the second function
            // LoadDocumentContinuation passes to fold.
            0 -> {
                (owner as DocumentsViewModel).state.j(DocumentsViewModel.DocumentEvent.Loaded((value as FileResponse).content))
                return Unit
            }
            1 -> {
                (owner as EnterCodeViewModel).onEvent(CodeInputEvent.EnterCode(value as String))
                return Unit
            }
            2 -> {
                (owner as TransferMoneyCardFragment).viewModel.onAction(TransferMoneyContract.Action.InputChanged(value as String))
                return Unit
            }
            3 -> {
                (owner as LiveData<Any?>).j(GiftViewModel.PostcardsState.PostcardsLoaded(value as List<*>))
                return Unit
            }
            // Negates isValidCardNumber, so true means the card number was rejected.
            4 -> return !(owner as OldTransferMoneyViewModel).isValidCardNumber(value as String)
            5 -> {
                val phone = value as String
                val viewModel = (owner as SignUpProfileFragment).viewModel
                val phoneField = viewModel.state.phone
                phoneField.value = phone
                // Only exactly 11 characters clear the error; 10 or 12 characters both set the
                // error text read from resources.
                phoneField.error = if (phone.length == 11) null else viewModel.resources.getString(2132018286)
                viewModel.updateState()
                return Unit
            }
            else -> {
                // Mirrors the last-name branch of StringDispatchLambda: the trimmed text is
                // stored, the untrimmed text is validated, then updateState runs.
                val text = value as String
                val viewModel = (owner as EuropeRegistrationFragment).viewModel
                viewModel.form.firstName.value = text.trim()
                viewModel.form.firstName.error = viewModel.validate(text)
                viewModel.updateState()
                return Unit
            }
        }
    }
}
