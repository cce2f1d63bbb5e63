package ru.briverio.service.transferMoney.presentation.old

import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navGraphViewModels
import app.di6.ServiceScreenComponentFactory
import app.presentation.SmsCodeConfirmationFragment
import app.ui.bridges.ListenerRegistry
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.service.R

/**
 * The old transfer container's SMS code page (TransferScreen.TransferMoneySmsConfirmation): the code
 * goes to the flow's view model, which confirms the transfer with it.
 */
class OldTransferMoneySmsFragment : SmsCodeConfirmationFragment<OldTransferMoneyViewModel>() {

    override lateinit var analyticsTracker: AnalyticsTracker
    override lateinit var navigationObservable: ListenerRegistry
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val transferViewModel by navGraphViewModels<OldTransferMoneyViewModel>(R.id.navigationOldTransferMoney) { viewModelFactory }

    override val viewModel: OldTransferMoneyViewModel
        get() = transferViewModel

    override val containerId: Int = R.id.oldTransferMoneySmsContainer
    override val layoutResId: Int = R.layout.fragment_old_transfer_money_sms
    override val isLightStatusBar: Boolean = true
    override val screenName: String = "Mobile.CashSms"

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ServiceScreenComponentFactory.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
