/*
 * Shows a payment screen. When the view is created it puts the details view into loading mode and
 * starts the view model with the navigation arguments. It then switches between the shimmer,
 * content and error containers as the view model's state changes. A successful state fills the
 * details view and the pay button, and writes the payment's expanded flag into isToggled, whose
 * changes animate the details view. Clicks on details, pay and the error button go to the view
 * model, and its non-null navigation events go to the navigator. Injection runs in onCreate before
 * super, so the injected fields are set before the base class's onCreate.
 */
package ru.briverio.paymentsbg.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.payments.bg.PaymentsBgScreen
import app.nav.paymentstatus.LoadingViewHider
import app.navigation.Navigator as NavigationClickListener
import app.nav.paymentstatus.LorvaLioFragmentArgs
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.entity.payments.PaymentParams
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.formatDecimal
import core.storage.LocaleManager
import ru.briverio.core.views.ErrorStateView
import ru.briverio.paymentsbg.R
import ru.briverio.paymentsbg.databinding.FragmentLorvaLioBinding
import org.threeten.bp.LocalDate as e_2
import javax.inject.Inject

internal class LorvaLioFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var dispatcher: LoadingViewHider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: NavigationClickListener

    override val layoutResId: Int = R.layout.fragment_operation_template

    override val isLightStatusBar: Boolean = true

    override val screenName = "lorva_lio"

    /**
     * Binds via requireView(), so reading it while the fragment has no view throws.
     */
    private val binding by FragmentViewBindingProperty { FragmentLorvaLioBinding.bind(it.requireView()) }

    /**
     * Created on first access with the injected factory, so it must not be read before onCreate
     * has injected viewModelFactory.
     */
    val viewModel: LorvaLioViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[LorvaLioViewModel::class.java]
    }

    private val argsLazy: LorvaLioFragmentArgs by navArgs()

    override fun setupViews() {
        // Pads the root by the top system-bar inset, so content drawn edge to edge starts below
        // the status bar.
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { _, insets ->
            binding.root.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).top, 0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        PaymentsBgScreen.get(this).injectLorvaLio(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
            detailsView.setOnTextClickListener { viewModel.onDetailsClick() }
            payButton.setOnClickListener { viewModel.onPayClick() }
            errorView.setup(buttonType = ErrorStateView.ButtonType.OK, action = { viewModel.retry() })
        }

        // Loading mode is set before init, so the details view stays in it until a Success state
        // replaces its content.
        binding.detailsView.showLoading()

        // Without navigation arguments the payment starts from today's date.
        viewModel.init(argsLazy.paymentParameters ?: PaymentParams(e_2.now()))

        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Each state shows exactly one of the shimmer, content and error containers and
                // hides the other two.
                LorvaLioViewModel.State.Loading -> {
                    binding.shimmer.visibility = View.VISIBLE
                    binding.containerContent.visibility = View.GONE
                    binding.containerError.visibility = View.GONE
                }
                is LorvaLioViewModel.State.Success -> {
                    binding.shimmer.visibility = View.GONE
                    binding.containerContent.visibility = View.VISIBLE
                    binding.containerError.visibility = View.GONE
                    // The loaded payment: its rows under their title, opened as the details say, and
                    // the amount due on the pay button.
                    binding.detailsView.setTitleName(getString(R.string.payment_bg_details))
                    binding.detailsView.setDetails(state.payment.categories.orEmpty())
                    // Writing isToggled fires the observer below, so the details view opens or
                    // closes to match the loaded payment.
                    viewModel.isToggled.value = state.payment.expand
                    // The amount is formatted for the Bulgarian locale; a null amount puts an
                    // empty string into the pay text.
                    binding.payButton.text = getString(R.string.pay_text,
                        state.payment.amount?.formatDecimal(LocaleManager.Language.BulgarianLanguage).orEmpty())
                }
                is LorvaLioViewModel.State.Error -> {
                    binding.shimmer.visibility = View.GONE
                    binding.containerContent.visibility = View.GONE
                    binding.containerError.visibility = View.VISIBLE
                }
            }
        }

        // This is the only place the details view's expansion is driven, whether the change comes
        // from a loaded payment or from the view model.
        viewModel.isToggled.observe(viewLifecycleOwner) { binding.detailsView.setExpandedWithAnimation(it) }

        // Null events are ignored; each non-null event is passed to navigator.navigate.
        viewModel.lazyLoanLoader.observe(viewLifecycleOwner) { event ->
            event?.let { navigator.navigate(it) }
        }
    }
}
