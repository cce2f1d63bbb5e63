/*
 * Shows the services grid. In onViewCreated it sets up the layout, spacing, refresh and scroll
 * listeners, and the ServicesViewModel2 observers. Every onResume asks the view model to load
 * services; each list it publishes gets per-language tax flags and a new ServicesAdapter. Card
 * taps come back through ServiceClickListener: service taps map the product's ordinal to a
 * navigation command. Profile taps post a ProfileEvent to states, and the observer here turns Open
 * back into viewModel.onProfileClicked. Injection runs in onCreate before super, so every lateinit
 * field is set before views are created.
 */
package ru.briverio.service.main.presentation

import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.GridLayoutManager
import analytics.AnalyticsScreen
import app.ui.spacing.GridSpacingItemDecoration
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import app.navigation.DeepLinkTarget
import app.navigation.DeeplinkHandler
import app.navigation.NavigationCommand
import app.navigation.navigateByLanguage
import core.result.Product
import ru.briverio.core.common.AnalyticsBaseFragment
import ru.briverio.core.common.BaseFragment.Companion.hideSystemUi
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.fromHtmlText
import ru.briverio.core.utils.show2RowsConfirmDialog
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.core.utils.showToast
import ru.briverio.core.utils.showView
import ru.briverio.service.databinding.FragmentServicesBinding
import app.services.ActionServicesToValmeTro
import app.services.ActionServicesToOldTransferMoney
import app.services.ActionServicesToPayMyPhone
import services.ServicesRefreshListener
import app.services.ServicesScrollListener

class ServicesFragment : AnalyticsBaseFragment(), ServicesAdapter.ServiceClickListener {

    override val layoutResId = 2131558674
    override val isLightStatusBar = false

    override val screenName = "services"

    /**
     * The binding is made from requireView, so it is usable only while the fragment's view exists.
     */
    val binding by FragmentViewBindingProperty { fragment: Fragment -> FragmentServicesBinding.bind(fragment.requireView()) }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var deepLinkHandler: DeeplinkHandler

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var multiLanguage: LocaleManager

    val viewModel: ServicesViewModel2 by lazy {
        ViewModelProvider(this, viewModelFactory)[ServicesViewModel2::class.java]
    }

    /**
     * Built on first access over every Product value in declaration order. It reads multiLanguage,
     * so it must not be touched before injection.
     */
    val lazyAdapter by lazy {
        ServicesAdapter(
            items = Product.values().toMutableList(),
            onClickListener = this,
            language = multiLanguage.getLanguage(),
        )
    }

    /** Leaves the services screen at once, as the Exit command asks. */
    fun exit() {
        viewModel.navigator.navigate(NavigationCommand.Back)
    }

    /**
     * The body is built from an HTML string resource. Confirming calls toMobileTransfer on the
     * view model.
     */
    fun showConformDialog() {
        val body = getString(2132017654).fromHtmlText()
        showMessageDialog(
            buttonText = getString(2132018256),
            spannableMessage = SpannableStringBuilder(body),
            title = getString(2132017655),
            action = { viewModel.toMobileTransfer() },
        )
    }

    /**
     * If the view model's preferences hold "demoToken" as true, this posts Demo and stops;
     * otherwise it posts Open. Only Open leads to a further call, in handleAction.
     */
    override fun onProfileClicked(profileItem: Product) {
        val vm = viewModel
        val states = vm.states
        if (vm.preferences.getBoolean("demoToken", false)) {
            states.value = ServicesViewModel2.ProfileEvent.Demo
            return
        }
        states.value = ServicesViewModel2.ProfileEvent.Open
    }

    /**
     * This sets flags on matching entries of the list and only ever sets them to true. For
     * example, Bulgarian flags both VIRTUAL_CARD and CASH, Romanian flags only VIRTUAL_CARD, and
     * Russian flags neither.
     */
    fun showServiceList(list: List<Product>) {
        val lang = multiLanguage.getLanguage()
        when (lang != LocaleManager.Language.RussianLanguage) {

            true -> {
                list.find { it == Product.VIRTUAL_CARD }?.isRegulateTaxes = true

            }

            false -> {}
        }
        when (lang == LocaleManager.Language.BulgarianLanguage) {
            true -> {
                list.find { it == Product.CASH }?.isRegulateTaxes = true
            }

            false -> {}
        }

        binding.shimmerList.apply {
            showView()
            g1 = true
            layoutManager = e1
            adapter = b1
            // A fresh adapter is built for each published list, using the language read at the top
            // of this method.
            u0(ServicesAdapter(list, this@ServicesFragment, lang))
        }
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(lightStatusBars = isLightStatusBar) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate so the factory and the other injected fields
        // exist before any lifecycle callback uses them.
        ServiceScreenComponentFactory.instance.get(this).injectServices(this)
        super.onCreate(savedInstanceState)
    }

    override fun onServiceClicked(serviceItem: Product) {
        val vm = viewModel
        val navigator = vm.navigator
        val localeManager = vm.multiLanguage
        // Dispatch is by ordinal, so reordering the Product constants changes which screen each
        // card opens. Any ordinal not listed falls to else and does nothing.
        when (serviceItem.ordinal) {
            0 -> navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362090)))

            1 -> {
                // For ordinal 1, a Romanian user gets ActionServicesToOldTransferMoney(0); every
                // other language gets a plain action direction.
                if (localeManager.getLanguage() == LocaleManager.Language.RomanianLanguage) {
                    navigator.navigate(NavigationCommand.To(ActionServicesToOldTransferMoney(0)))
                } else {
                    navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362102)))
                }
            }

            2 -> navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362095)))

            3 -> navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362093)))

            4 -> navigator.navigate(NavigationCommand.To(ActionServicesToPayMyPhone(false)))

            5 -> navigator.navigate(NavigationCommand.To(ActionServicesToPayMyPhone(true)))

            6 -> navigator.navigate(NavigationCommand.To(ActionServicesToValmeTro(0)))

            // Ordinals 7 and 8 go back through a deep link to the protection or notification
            // settings target, not forward to a new destination.
            7 -> navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.ProtectionSettings))

            8 -> navigator.navigate(NavigationCommand.BackDeeplink(DeepLinkTarget.NotificationsSettings))

            9 -> navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362091)))

            // The helper chooses between the two directions using the current language.
            10 -> vm.navigator.navigateByLanguage(
                localeManager,
                ActionOnlyNavDirections(2131362088),
                ActionOnlyNavDirections(2131362089)
            )

            // openVirtualCard runs in a coroutine in viewModelScope, so it is tied to the view
            // model's lifetime rather than to this click.
            11 -> vm.viewModelScope.launch {
                vm.openVirtualCard()
            }

            12 -> navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362092)))

            13 -> navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362098)))

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume refreshes the list each time the user returns to this screen.
        viewModel.loadServices()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsTracker.trackEvent(AnalyticsScreen.ServicesScreen.SERVICES)
        binding.shimmerList.j(ServicesScrollListener(this))
        binding.refreshLayout.setOnRefreshListener(ServicesRefreshListener(this))
        // Two columns, with the gap between cells taken from a dimension resource.
        binding.shimmerList.layoutManager = GridLayoutManager(context, 2)
        binding.shimmerList.addItemDecoration(
            GridSpacingItemDecoration(binding.shimmerList.resources.getDimensionPixelSize(2131165823))
        )

        // Any value emitted on events shows the confirm dialog; the value itself is ignored.
        viewModel.events.observe(viewLifecycleOwner) {
            showConformDialog()
        }
        // A failed services request tells its error; the list keeps what it showed.
        viewModel.serverErrorMessage.observe(viewLifecycleOwner) { requireActivity().showToast(it) }

        binding.button.setOnClickListener {
            viewModel.onProfileClicked()
        }

        hideSystemUi(binding.serviceRelativeLayout)
        viewModel.servicesContainers.observe(viewLifecycleOwner) {
            showServiceList(it)
        }

        // The dialog is shown once for a pending route, and then the flag is cleared so a
        // recreated view does not show it again. Confirming calls onDeepLinkCreateRequest; the
        // other button does nothing.
        if (deepLinkHandler.isRouteSet) {
            val title = getString(2132017942)
            val mes = getString(2132017940)
            val description = getString(2132017941)
            show2RowsConfirmDialog(
                title,
                mes,
                getString(2132018256),
                { },
                description,
            ) {
                viewModel.onDeepLinkCreateRequest()
            }
            deepLinkHandler.isRouteSet = false
        }

        // Any emission from this LiveData stops the pull-to-refresh spinner.
        viewModel.lazyMultiLanguage.value.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
        }
        // Null actions are skipped.
        viewModel.states.observe(viewLifecycleOwner) { action -> action?.let { handleAction(it) } }
    }

    private fun handleAction(action: ServicesViewModel2.ProfileEvent) {
        if (action == ServicesViewModel2.ProfileEvent.Open) viewModel.onProfileClicked()
    }
}
