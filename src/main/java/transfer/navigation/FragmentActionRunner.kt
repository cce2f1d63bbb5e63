/*
 * Runs one of six fixed actions on a target object. kind 0 to 4 each pick their own action, and
 * every other value picks the profile action. Each action casts target to the type it needs, so a
 * wrong pairing fails with a ClassCastException when invoked, not when constructed. The result is
 * Unit or the value the action produces: a parsed status, a string, a view model or a live data.
 * Nothing is kept between calls, so each call repeats its action.
 */
package transfer.navigation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.dialog.additionalinfo.ProtectDialog
import app.navigation.Destination
import app.navigation.NavigationCommand
import app.profile.screens.ProfileViewModelAction
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.signUpV2.deeplink.RegistrationFinalizationHandlerFragment
import ru.briverio.profile.main.presentation.ProfileViewModel
import ru.briverio.qr.presentation.QrFragment
import ru.briverio.qr.presentation.QrViewModel
import ru.briverio.service.giftCard.data.model.CertBuyStatus
import ru.briverio.service.giftCard.presentation.result.CertBuyResultFragment
import ru.briverio.service.transferMoney.presentation.TransferContainerFragment

internal class FragmentActionRunner(
    private val kind: Int,
    private val target: Any
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val transferContainerFragment = target as TransferContainerFragment
            val root = transferContainerFragment.binding.root
            root.applyWindowInsetPadding(1)
            Unit
        }
        1 -> {
            val certBuyResultFragment = target as CertBuyResultFragment
            val type = CertBuyStatus::class.java
            val adapter = certBuyResultFragment.moshi.adapter(type)
            val status = certBuyResultFragment.navArgs.status
            // The fragment's Moshi adapter parses the status argument as JSON into a
            // CertBuyStatus. The parsed value, which may be null, is what invoke returns.
            adapter.fromJson(status)
        }
        2 -> {
            val protectDialog = target as ProtectDialog
            val string = protectDialog.getString(R.string.dialog_protect_buttonNegative)
            string
        }
        3 -> {
            val qrFragment = target as QrFragment
            val providerFactory = qrFragment.viewModelFactory
            // ViewModelProvider returns the QrViewModel already stored for this fragment and uses
            // the factory only when none exists yet.
            val qrViewModel = ViewModelProvider(qrFragment, providerFactory).get(QrViewModel::class.java)
            qrViewModel
        }
        4 -> {
            val handlerFragment = target as RegistrationFinalizationHandlerFragment
            handlerFragment.viewModel.navigator.navigate(NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY))
            Unit
        }
        else -> {
            val args = target as ProfileViewModel
            val mediatorLiveData = MediatorLiveData<Any>()
            val liveData = args.useCase.repository.observeData().asLiveData()
            val profileViewModelAction = ProfileViewModelAction(args, mediatorLiveData)
            val observerWrapper = ProfileViewModel.ObserverWrapper(profileViewModelAction)
            // The repository flow is collected only while the returned MediatorLiveData has an
            // active observer. Each value it emits is handed through the wrapper to the
            // ProfileViewModelAction that shares this same mediator.
            mediatorLiveData.addSource(liveData, observerWrapper)
            mediatorLiveData
        }
    }
}
