/*
 * An error page for the old transfer flow, built on ServiceErrorFragment. It supplies the model,
 * title and subtitle that the base class displays. The title is the error text passed as a
 * navigation argument, and the subtitle is a fixed string resource.
 */
package ru.briverio.service.transferMoney.presentation.old

import app.lambdas.OldTransferMoneyErrorFragmentArgs
import app.service.ServiceErrorFragment
import serviceerror.ServiceErrorViewModel
import app.service.ServiceHostBase
import app.di6.ServiceScreenComponentFactory
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import ru.briverio.service.R

class OldTransferMoneyErrorFragment : ServiceErrorFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val args: OldTransferMoneyErrorFragmentArgs by navArgs()

    /**
     * The ViewModel is created on first access with the injected factory, so it must not be read
     * before injection in onCreate. It is built as a ServiceErrorViewModel but exposed as
     * ServiceHostBase.
     */
    override val model: ServiceHostBase by lazy<ServiceErrorViewModel> {
        ViewModelProvider(this, viewModelFactory)[ServiceErrorViewModel::class.java]
    }
    override val title: String
        get() = args.error

    override val subtitle: String
        get() = getString(R.string.money_transfer_old_error)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so the factory is set before the base class can first
        // read the lazy model.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
        val currentArgs = args
    }
}
