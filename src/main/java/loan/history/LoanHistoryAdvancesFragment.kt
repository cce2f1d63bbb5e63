/*
 * Shows the loan-history advances screen and renders AdvancesViewModel.advancesState through
 * StateRenderer. It wires the error view's repeat button to a refresh and opens detail screens
 * when a row is tapped. onCreate injects the factory, language manager and tracker before anything
 * reads them. The view model is created lazily from that factory, so it must not be touched before
 * injection. A tap branches on whether the operation carries a comment.
 */
package loan.history

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection.ProfileFragmentInjectorHolder
import app.navigation.NavigationCommand
import app.traders.StateRenderer
import billing.BillingOperation
import billing.DorviRaAdvanceUi
import core.storage.LocaleManager
import loanHistory.ActionLoanHistoryToAdvanceDetails
import loanHistory.ActionLoanHistoryToShiftDetails
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.views.ErrorStateView
import ru.briverio.profile.R
import ru.briverio.profile.databinding.FragmentLoanHistoryAdvancesBinding

internal class LoanHistoryAdvancesFragment : BaseFragment(), LoanAdvancesAdapter.AdvanceClickListener {

    override val layoutResId: Int
        get() = R.layout.fragment_loan_history_advances
    override val isLightStatusBar: Boolean
        get() = true
    override val screenName: String
        get() = "loan_history_advances"

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var languageManager: LocaleManager

    override lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Resolved on first access through LoanHistoryViewModelFactory, which reads viewModelFactory;
     * reading this before injection throws UninitializedPropertyAccessException.
     */
    val viewModel: AdvancesViewModel by lazy(LoanHistoryViewModelFactory(this))

    /**
     * Uses requireView(), which throws if this is read while the fragment has no view.
     */
    val binding: FragmentLoanHistoryAdvancesBinding by FragmentViewBindingProperty {
        FragmentLoanHistoryAdvancesBinding.bind(it.requireView())
    }

    override fun setupViews() {
        // DeferredScreenAction kind 0 applies window-inset padding to the recycler and the error
        // view.
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar, DeferredScreenAction(0, this))
    }

    override fun onAdvanceClick(advance: BillingOperation) {
        val comment = advance.comment
        // A non-null comment always yields a DorviRaAdvanceUi, so an operation with a comment
        // opens shift details with shift.id, and a null comment opens advance details with
        // advance.id.
        val shift = if (comment != null) {
            DorviRaAdvanceUi(comment, advance.amount)
        } else {
            null
        }

        if (shift != null) {
            viewModel.navigator.navigate(
                NavigationCommand.To(
                    ActionLoanHistoryToShiftDetails(
                        shift.id
                    )
                )
            )
        } else {
            viewModel.navigator.navigate(
                NavigationCommand.To(
                    ActionLoanHistoryToAdvanceDetails(
                        advance.id
                    )
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields, including the overridden
        // analyticsTracker, are set before the base class's onCreate runs.
        ProfileFragmentInjectorHolder.INSTANCE.get(this).injectLoanHistoryAdvances(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            loanHistoryAdvancesRecyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
            }
            loanHistoryAdvancesErrorStateView.apply {
                // The repeat button runs DeferredScreenLoader kind 0, which calls
                // viewModel.onRefreshTriggered().
                setup(buttonType = ErrorStateView.ButtonType.REPEAT, action = DeferredScreenLoader(0, this@LoanHistoryAdvancesFragment)::invoke)
            }
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so no
        // update reaches a stale binding.
        viewModel.advancesState.observe(viewLifecycleOwner, StateRenderer(2, this)::invoke)
    }
}
