/*
 * Shows the details of one advance, picked by the advanceId from the navigation arguments.
 * Dependencies are injected in onCreate. onViewCreated connects every click to an action on the
 * view model and requests the advance. It then shows amounts and detail rows whenever a Success
 * result arrives. One-off effects from the view model go to the injected coordinator.
 */
package ru.briverio.profile.advanceDetails.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import app.advance.AdvanceDetailsArgs
import app.advance.AdvanceEffectHandler
import app.injection.ProfileFragmentInjectorHolder
import app.message3.HintMessage
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.views.ErrorStateView
import ui.operations.OperationDetailsAdapter
import ru.briverio.core.views.operationDetails.OperationDetailsView
import ru.briverio.profile.R
import ru.briverio.profile.databinding.FragmentAdvanceDetailsBinding

class AdvanceDetailsFragment : AnalyticsOpenFragment() {

    override val layoutResId: Int = R.layout.fragment_advance_details

    override val isLightStatusBar: Boolean = true

    override val screenName: String = "advance_details"

    private val navArgs: AdvanceDetailsArgs by navArgs()

    /**
     * The binding is built from requireView(), so it works only while the fragment has a view.
     */
    private val binding: FragmentAdvanceDetailsBinding by FragmentViewBindingProperty { FragmentAdvanceDetailsBinding.bind(it.requireView()) }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { binding.root }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * This is lazy, so it is first created in onViewCreated, after injection has set
     * viewModelFactory. Reading it before injection would throw, because the lateinit field would
     * not yet be set.
     */
    val viewModel: AdvanceDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AdvanceDetailsViewModel::class.java]
    }

    @Inject
    internal lateinit var coordinator: AdvanceEffectHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so both lateinit fields are set before anything
        // later in the lifecycle reads them.
        ProfileFragmentInjectorHolder.INSTANCE.get(this)
                .injectAdvanceDetails(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { viewModel.onAction(AdvanceDetailsViewModel.Action.Back) }
        // The retry button sends the same SelectAdvance action as the first load.
        binding.errorState.setup(buttonType = ErrorStateView.ButtonType.REPEAT) {
            viewModel.onAction(AdvanceDetailsViewModel.Action.SelectAdvance(navArgs.advanceId))
        }

        // The load is requested on every view creation, so a recreated view fetches the advance
        // again.
        viewModel.onAction(AdvanceDetailsViewModel.Action.SelectAdvance(navArgs.advanceId))

        // The adapter starts empty and is given detailsView.
        binding.recyclerView.adapter = OperationDetailsAdapter(arrayListOf(), binding.detailsView)

        binding.detailsView.apply {
            setOperationListener(object : OperationDetailsView.OperationListener {
                override fun onOperationDetail(operationDetail: HintMessage) {
                    viewModel.onAction(AdvanceDetailsViewModel.Action.OperationClick(operationDetail))
                }
            })

            setupAdapter()

            setOnTextClickListener {
                binding.root.requestFocus()
            }
        }

        viewModel.advancesState.asLiveData().observe(viewLifecycleOwner) {
            // Results other than Success are dropped, so the title and amount keep whatever they
            // showed last.
            val state = (it as? AdvanceDetailsViewModel.UiResult.Success)?.state ?: return@observe
            // For example, an advanceId of 42 gives "#42" followed by the prefix string resource.
            binding.advanceTitle.text = "#" + navArgs.advanceId + binding.root.context.getString(R.string.profile_details_title_prefix)

            binding.advanceAmount.text = state.amount
            // Null rows are filtered out before they are handed to the view.
            binding.detailsView.setItems(state.list.filterNotNull())
        }

        viewModel.effects.observe(viewLifecycleOwner) { effect ->
            coordinator.handle(effect)
        }

        (binding.recyclerView.adapter as OperationDetailsAdapter)
                .itemClicks.observe(viewLifecycleOwner) {
                    // Clicks from the recycler adapter and from the detailsView listener both end
                    // up as the same OperationClick action.
                    viewModel.onAction(AdvanceDetailsViewModel.Action.OperationClick(it))
                }
    }
}
