/*
 * Hosts the older money-transfer flow as child pages inside one container, driven by a view model
 * shared through the services navigation graph. The view model's pageNavigation value decides what
 * happens. Two values add a child page or return to one, and Confirm builds transfer parameters
 * from the view model's transfer state and sends a submit action. System back and the toolbar
 * arrow both go to the view model. While the view exists, the window resizes for the keyboard.
 */
package ru.briverio.service.transferMoney.presentation.old

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import commands.TransferAction
import analytics.AnalyticsTracker
import app.di6.ServiceScreenComponentFactory
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.formatAmount
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.lorvarix.R
import ru.briverio.service.databinding.FragmentOldTransferContainerBinding
import transferargs.TransferContainerArgs
import transferparams.TransferParams
import transferscreens.TransferScreen

class OldTransferContainerFragment : BaseFragment() {

    override val layoutResId = R.layout.fragment_old_transfer_container

    val title: String = "none"

    val isTitleBarVisible: Boolean = true

    override lateinit var analyticsTracker: AnalyticsTracker
    override val isLightStatusBar: Boolean = true
    override val screenName: String = "Mobile.OldTransferMoney"
    override fun setupViews() {}

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val navArgs: TransferContainerArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because the lines below read viewModel, whose factory is the
        // injected viewModelFactory.
        ServiceScreenComponentFactory.get(this).inject(this)
        super.onCreate(savedInstanceState)
        // Because the callback is bound to this fragment's lifecycle, it intercepts system back
        // only while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, true) {
            viewModel.onBackPressed()
        }
        viewModel.isFromServices = navArgs.isFromServices
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resize mode shrinks the window above the keyboard while this view lives; onDestroyView
        // puts pan mode back.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        super.onDestroyView()
    }

    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentOldTransferContainerBinding.bind(fragment.requireView())
    }

    private val containerId = R.id.oldTransferContainerFrameLayout

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.transferContainerMaterialToolbar.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
        // Set before observing, so a new view with no page yet opens the first page at once.
        if (childFragmentManager.findFragmentById(containerId) == null) {
            viewModel.pageNavigation.value = OldTransferViewModel.PageNavigation.TransferMoney
        }
        // LiveData hands its current value to a new observer, so a recreated view re-runs the last
        // command, and navigateTo then finds an already tagged page rather than adding a copy.
        viewModel.pageNavigation.observe(viewLifecycleOwner) {
            with(viewModel) {
                when (it) {
                    OldTransferViewModel.PageNavigation.SmsConfirmation -> {
                        navigateTo(TransferScreen.TransferMoneySmsConfirmation)
                    }
                    OldTransferViewModel.PageNavigation.TransferMoney -> {
                        navigateTo(TransferScreen.TransferMoney)
                    }
                    OldTransferViewModel.PageNavigation.Confirm -> {
                        // Nothing is sent while transferState is null, and a null amount is sent
                        // as an empty string.
                        transferState?.let { transfer ->
                            val amount = transfer.amount?.let { formatAmount(it, multiLanguage.getLanguage()) }
                            actions.send(TransferAction.Submit(
                                TransferParams(
                                    transactionId = transfer.id,
                                    amount = amount ?: "",
                                    cardNumberLast = cardNumberLast,
                                    isSmsRequired = transfer.isSmsRequired == true && transferState?.isCommissionFree == true,
                                    isFromServices = isFromServices
                                )
                            ))
                        }
                    }
                }
            }
        }
    }

    /**
     * This is lazy because the back-stack entry can only be looked up once a NavController is
     * reachable, which is on the first use of viewModel.
     */
    private val servicesGraph = lazy {
        findNavController().getBackStackEntry(R.id.nav_services)
    }

    /**
     * Scoped to the nav_services graph entry, so any screen in that graph that asks this store for
     * OldTransferViewModel gets the same instance, along with its state.
     */
    private val viewModel by createViewModelLazy(
        OldTransferViewModel::class,
        storeProducer = { servicesGraph.value.viewModelStore },
        extrasProducer = { servicesGraph.value.defaultViewModelCreationExtras },
        factoryProducer = { viewModelFactory }
    )

    private fun navigateTo(transfer: TransferScreen) {
        view?.hideKeyboard()
        val existing = childFragmentManager.findFragmentByTag(transfer.tag)
        // A tagged page is never added twice; when it is showing under a later page, the last
        // back-stack entry is popped.
        if (existing != null) {
            // Example: with TransferMoney added and SmsConfirmation on top, requesting
            // TransferMoney finds it still visible beneath, so one pop removes SmsConfirmation. If
            // the page is hidden or already on top, nothing happens.
            if (existing.isVisible && childFragmentManager.findFragmentById(containerId) !== existing) {
                childFragmentManager.popBackStack()
            }
        } else {
            childFragmentManager.commit {
                add(
                    containerId,
                    transfer.fragmentClass.newInstance(),
                    transfer.tag
                )
                addToBackStack(null)
            }
        }
    }
}
