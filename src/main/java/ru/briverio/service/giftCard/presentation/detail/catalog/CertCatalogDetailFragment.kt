/*
 * Shows one catalog gift certificate passed in the navigation arguments, lets the user pick an
 * amount, and starts its purchase through a view model shared across the gift_card navigation
 * graph. onViewCreated fills the header from the argument, requests the product for the first face
 * value, builds the amount list, and observes the view model's loading and state LiveData to drive
 * the buy button's progress, the selectors and the error view. Both observers call
 * setSelectorsEnabled, so whichever fires last decides whether the lists are enabled. After the
 * code-confirmation screen returns, onResume consumes its "otpResult" flag from the current
 * back-stack entry and opens the result screen with a Success status serialized by the view
 * model's Moshi.
 */
package ru.briverio.service.giftCard.presentation.detail.catalog

import analytics.MetricEvent
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.RetryCallback
import app.giftcard.certdetail.AmountChipsAdapter
import app.giftcard.certdetail.CertBuyResultAction
import app.giftcard.certdetail.CertCatalogDetailFragmentArgs
import app.giftcard.certdetail.CertDetailCallbacks
import app.giftcard.certdetail.CertInfoToggleListener
import certdetail.ImageCellClickHandler
import app.giftcard.certdetail.TermAdapter
import certdetail.WindowInsetsHandler
import com.github.razir.progressbutton.bindProgressButton
import decoration.HorizontalSpaceItemDecoration
import app.di6.ServiceScreenComponentFactory
import imageloading.load
import javax.inject.Inject
import app.navigation.NavigationCommand
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.fromHtmlText
import ru.briverio.core.utils.setVisible
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentCertCatalogDetailBinding
import ru.briverio.service.giftCard.data.model.CardAvailable
import ru.briverio.service.giftCard.data.model.CertBuyStatus
import ru.briverio.core.utils.hideButtonLoading

class CertCatalogDetailFragment : AnalyticsOpenFragment() {
    /**
     * Set by the injection in onCreate and read lazily by the viewModel delegate, so viewModel
     * must not be touched before onCreate runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val args: CertCatalogDetailFragmentArgs by navArgs()

    /**
     * Lazy, so the argument is read on first use, once the fragment's arguments exist.
     */
    private val cardAvailable: CardAvailable by lazy { args.cert }

    override val layoutResId: Int = R.layout.fragment_cert_catalog_detail

    override val isLightStatusBar: Boolean = true
    override val screenName = "certificate_details"

    val binding: FragmentCertCatalogDetailBinding by FragmentViewBindingProperty(FragmentCertCatalogDetailBinding::bind)

    /**
     * Scoped to the gift_card graph, so every destination of that graph shares one instance and
     * its selectedAmount, title and state.
     */
    val viewModel: CertCatalogDetailViewModel by navGraphViewModels(R.id.gift_card) { viewModelFactory }

    private var amountAdapter: AmountChipsAdapter? = null
    var termAdapter: TermAdapter? = null

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar, WindowInsetsHandler(0, this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so viewModelFactory is already set when any later
        // lifecycle code first reads viewModel.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    fun setSelectorsEnabled(enabled: Boolean) {
        binding.amountsRecyclerView.apply {
            isEnabled = enabled
            alpha = if (enabled) 1f else 0.5f
        }
        amountAdapter?.selectionEnabled = enabled

        binding.termsRecyclerView.apply {
            isEnabled = enabled
            alpha = if (enabled) 1f else 0.5f
        }
        termAdapter?.selectable = enabled
    }

    /** The amount chips' error: the page's layout holds none, so there is nothing to show or hide. */
    fun showAmountError(show: Boolean) {
    }

    /**
     * The adapters belong to the view's lifetime; clearing them here means the next onViewCreated
     * builds fresh ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        amountAdapter = null
        termAdapter = null
    }

    override fun onResume() {
        super.onResume()

        // The OTP screen reports its result through the saved state of this entry
        val savedStateHandle = findNavController().currentBackStackEntry?.savedStateHandle
        // A missing key yields null, which counts as false.
        val otpResult = savedStateHandle?.get<Boolean>("otpResult") == true
        // Removed at once, so a later resume does not open the result page a second time.
        savedStateHandle?.remove<Boolean>("otpResult")
        if (!otpResult) return
        with(viewModel) {
            // The flag is consumed even when the state is not Loaded; in that case no navigation
            // happens.
            val statusAdapter = moshi.adapter(CertBuyStatus::class.java)
            (state.value as? CertCatalogDetailViewModel.ViewState.Loaded)?.let { loaded ->
                val product = loaded.product
                // The label of the term whose termId matches the product's termId, or null when no
                // term matches.
                val term = product.availableTerms.find { it.termId == product.termId }?.term
                navigator.navigate(
                    NavigationCommand.To(
                        CertBuyResultAction(statusAdapter.toJson(CertBuyStatus.Success(title, selectedAmount, productId, term)))
                    )
                )
            }
        }
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stored for the Success status that onResume builds.
        viewModel.title = args.cert.title
        binding.apply {
            bindProgressButton(buyCertButton)
            // The button spins and the selectors stay off until the first non-Loading state
            // arrives.
            buyCertButton.showButtonLoading()
            setSelectorsEnabled(false)

            closeButton.setOnClickListener(
                ImageCellClickHandler(this@CertCatalogDetailFragment)
            )

            if (cardAvailable.brief == null) {
                certInfoView.setVisible(false)
            } else {
                certInfoView.text = cardAvailable.brief?.fromHtmlText()
                certInfoView.setVisible(true)
            }

            // onViewCreated runs before onResume, so this check still sees the flag that onResume
            // removes.
            val faces = cardAvailable.faces

            // Defaults to the first face value; with an empty faces list the product is requested
            // with amount 0. Back from the code page with its success, the bought product stays
            // loaded for onResume's result page.
            if (findNavController().currentBackStackEntry?.savedStateHandle?.get<Boolean>("otpResult") != true) {
                // For faces [500, 1000] the product is requested with 500.
                viewModel.selectedAmount = faces.firstOrNull() ?: 0
                viewModel.loadProduct(cardAvailable.id, viewModel.selectedAmount)
            }

            // The adapter receives the amount chosen above.
            amountAdapter = AmountChipsAdapter(
                viewModel.selectedAmount,
                CertDetailCallbacks(this@CertCatalogDetailFragment, 0, cardAvailable)::invoke,
            ).also {
                amountsRecyclerView.apply {
                    adapter = it
                    layoutManager = LinearLayoutManager(
                        requireContext(), LinearLayoutManager.HORIZONTAL, false
                    )
                    setHasFixedSize(true)

                    val spacing = resources.getDimensionPixelSize(R.dimen.space_16)
                    addItemDecoration(
                        HorizontalSpaceItemDecoration(spacing)
                    )
                }
            }
            // The chips are refilled from the argument's face values, and the whole list is
            // redrawn.
            amountAdapter?.run {
                amounts.clear()
                amounts.addAll(faces)
                notifyDataSetChanged()
            }

            titleCertView.text = cardAvailable.title
            logoCertView.load(Uri.parse(cardAvailable.images.small))

            moreInfoButton.setOnClickListener(
                CertInfoToggleListener(this@CertCatalogDetailFragment, this)
            )

            termsRecyclerView.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )

            errorStateView.setup(
                buttonType = ErrorStateView.ButtonType.REPEAT,
                progressOwner = this@CertCatalogDetailFragment,
                action = RetryCallback(1, this@CertCatalogDetailFragment),
            )

            // While loading is true, the button spins and both lists are disabled.
            viewModel.loading.observe(viewLifecycleOwner) { loading ->
                if (loading) buyCertButton.showButtonLoading() else buyCertButton.hideButtonLoading()
                setSelectorsEnabled(!loading)
            }

            // The error view appears only for Empty. Loading returns early, so the button keeps
            // spinning. Any other state stops the spinner and enables the selectors only when the
            // state is Loaded.
            viewModel.state.observe(viewLifecycleOwner) { state ->
                errorStateView.setVisible(state == CertCatalogDetailViewModel.ViewState.Empty)
                if (state is CertCatalogDetailViewModel.ViewState.Loading) return@observe
                buyCertButton.hideButtonLoading()
                setSelectorsEnabled(state is CertCatalogDetailViewModel.ViewState.Loaded)
                // The click listener is set again on each settled state, with the same action each
                // time.
                buyCertButton.setOnClickListener { viewModel.goToCertBuyResult(cardAvailable.id) }
            }
        }

        // Sent on every view creation, including returns from the back stack.
        analyticsTracker.trackMetric(
            MetricEvent.MetricMapEvent(
                eventName = "certificate_details_shown",
                paramsMap = mapOf("certificate_id" to args.cert.id)
            )
        )
    }
}
