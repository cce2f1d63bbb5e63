package ru.briverio.paymentsbg.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.payments.bg.PaymentsBgScreen
import app.nav.paymentstatus.LoadingViewHider
import navigation.NavigationClickListener
import app.nav.paymentstatus.LorvaLioFragmentArgs
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.entity.payments.PaymentParams
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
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

    private val binding by FragmentViewBindingProperty(FragmentLorvaLioBinding::bind)

    /**
     * viewModelFactory is lateinit, so touching viewModel before injection in j0 throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: LorvaLioViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[LorvaLioViewModel::class.java]
    }

    private val argsLazy: LorvaLioFragmentArgs by navArgs()

    /**
     * Only the top inset is applied, as padding on the root; left, right and bottom are set to
     * zero.
     */
    override fun setupWindowInsets() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { insets ->
            binding.root.setPadding(0, insets.top, 0, 0)
        }
    }

    override fun j0(savedInstanceState: Bundle?) {
        // Injection comes before super.j0, so the injected fields are already set when the
        // superclass code runs.
        PaymentsBgScreen.get(this).inject(this)
        super.j0(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { C0().onBackPressed() }
            detailsView.setOnTextClickListener { viewModel.onDetailsClick() }
            errorView.setup(buttonType = ErrorStateView.ButtonType.OK, retryClickListener = { viewModel.retry() })
        }

        // The details view shows loading before init, so it is not left empty while the first
        // state is pending.
        binding.detailsView.showLoading()

        // Without navigation arguments the payment starts from today's date.
        viewModel.init(argsLazy.paymentParameters ?: PaymentParams(e_2.C0()))

        // Each branch sets all three containers, so exactly one of shimmer, content and error is
        // visible; a new state must do the same.
        viewModel.state.observe(Y()) { state ->
            when (state) {
                LorvaLioState.Loading -> {
                    binding.shimmer.visibility = View.VISIBLE
                    binding.containerContent.visibility = View.GONE
                    binding.containerError.visibility = View.GONE
                }
                is LorvaLioState.Content -> {
                    binding.shimmer.visibility = View.GONE
                    binding.containerContent.visibility = View.VISIBLE
                    binding.containerError.visibility = View.GONE
                }
                is LorvaLioState.Error -> {
                    binding.shimmer.visibility = View.GONE
                    binding.containerContent.visibility = View.GONE
                    binding.containerError.visibility = View.VISIBLE
                }
            }
        }

        // Null events are ignored, and each non-null event is handed to the navigator.
        viewModel.lazyLoanLoader.observe(Y()) { event ->
            event?.let { navigator.navigate(it) }
        }
    }
}
