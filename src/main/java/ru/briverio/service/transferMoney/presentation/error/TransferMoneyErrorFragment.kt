/*
 * Shows a transfer error screen in Compose and hands every user action to
 * TransferMoneyErrorViewModel. onCreate injects dependencies, routes the system back button to the
 * ViewModel and turns the integer navigation argument into a TransferErrorType. renderContent then
 * uses that type to choose the title, the message and whether a contact-support button appears.
 * onCreate must run before renderContent, because the type is kept in a field that renderContent
 * reads.
 */
package ru.briverio.service.transferMoney.presentation.error

import app.transfer.error.ErrorContent
import transfererror.TransferErrorType
import app.transfer.error.TransferMoneyErrorArgs
import app.transfer.error.TransferMoneyErrorViewModel
import android.os.Bundle
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import ru.briverio.core.common.ComposeFragment
import ru.briverio.service.R
import app.di6.ServiceScreenComponentFactory

class TransferMoneyErrorFragment : ComposeFragment("TransferMoneyError") {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val args: TransferMoneyErrorArgs by navArgs()

    internal val viewModel: TransferMoneyErrorViewModel by viewModels { viewModelFactory }

    internal var errorType: TransferErrorType = TransferErrorType.GENERIC_OOPS

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before the viewModels
        // delegate first reads it, whether from the back callback or from renderContent.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)

        // Регистрируем callback для обработки системной кнопки "Назад"
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.handleAction(TransferErrorAction.OnBackPressed)
        }

        val errorTypeValue = args.errorType
        // The argument is an index into the enum's declared order, so reordering the constants
        // changes which error is shown. A negative index, or one equal to or greater than the
        // number of constants, falls back to GENERIC_OOPS.
        errorType = TransferErrorType.values().getOrElse(errorTypeValue) { TransferErrorType.GENERIC_OOPS }
    }

    @Composable
    override fun renderContent() {
        // SBP_PRECHECK uses the "try again or select another method" string as the title and the
        // message passed in as the body. Every other type shows common_oops as the title and that
        // same string as the body.
        val title = when (errorType) {
            TransferErrorType.SBP_PRECHECK -> {
                // Для ошибки preCheckOperation используем фиксированный заголовок
                getString(R.string.money_transfer_error_fragment_try_again_or_select_another_transfer_method)
            }
            else -> {
                // Для остальных ошибок используем стандартный заголовок
                getString(R.string.common_oops)
            }
        }
        val message = when (errorType) {
            TransferErrorType.SBP_PRECHECK -> {
                // Для ошибки preCheckOperation используем сообщение из аргументов
                args.errorMessage
            }
            else -> {
                // Для остальных ошибок используем стандартный текст
                getString(R.string.money_transfer_error_fragment_try_again_or_select_another_transfer_method)
            }
        }

        val showContactSupport = errorType == TransferErrorType.SBP_PRECHECK

        // The on-screen back action and the system back button send the same OnBackPressed action.
        ErrorContent(
            title = title,
            message = message,
            showContactSupport = showContactSupport,
            onContactSupport = {
                viewModel.handleAction(TransferErrorAction.ContactSupport)
            },
            onBackPressed = {
                viewModel.handleAction(TransferErrorAction.OnBackPressed)
            }
        )
    }
}
