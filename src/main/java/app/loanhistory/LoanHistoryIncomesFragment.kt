/*
 * Shows the client's loan incomes as a list, with an error view that has a repeat button.
 * Dependencies are injected in onCreate, and the view model is built lazily from the injected
 * factory. Once the view exists, the fragment observes the view model's state and switches the
 * list and error views to match it. Repeat bumps the view model's refresh trigger, which restarts
 * loading and sends Loading again.
 */
package app.loanhistory

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.profile.binding.LoadingListBinding
import app.injection.ProfileFragmentInjectorHolder
import javax.inject.Inject
import core.storage.LocaleManager
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.views.ErrorStateView
import ru.briverio.profile.R

class LoanHistoryIncomesFragment : BaseFragment() {

  override val layoutResId: Int = R.layout.fragment_loan_history_incomes

  /**
   * Binds from requireView, so it may only be read while the fragment has a view.
   */
  val binding by FragmentViewBindingProperty<LoadingListBinding> { LoadingListBinding.bind(it.requireView()) }
  /**
   * Lazy because viewModelFactory is only injected in onCreate; the first access must come after
   * that.
   */
  private val viewModel by lazy {
    ViewModelProvider(
      this,
      viewModelFactory
    )[LoanHistoryIncomesViewModel::class.java]
  }

  @Inject
  override lateinit var analyticsTracker: AnalyticsTracker

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var multiLanguage: LocaleManager

  override val isLightStatusBar: Boolean = true

  override val screenName: String = "loan_history_incomes"

  override fun onCreate(savedInstanceState: Bundle?) {
    // Runs before super.onCreate so the injected fields, analyticsTracker included, are set before
    // the base class's onCreate runs.
    ProfileFragmentInjectorHolder.INSTANCE.get(this).injectLoanHistoryIncomes(this)
    super.onCreate(savedInstanceState)
  }

  override fun setupViews() {
    enableEdgeToEdgeWithLightStatusBars(
      lightStatusBars = isLightStatusBar,
      handleEdgeToEdge = IncomesViewSetup(this)
    )
  }

  @SuppressLint("Incorrect order")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.errorState.setup(
      buttonType = ErrorStateView.ButtonType.REPEAT,
      action = { viewModel.refreshTrigger.value++ }
    )
    // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding is
    // not read without a view.
    viewModel.incomesState.observe(viewLifecycleOwner) { state ->
      when (state) {
        is LoanHistoryIncomesViewModel.IncomesState.Loading -> {
          // INVISIBLE rather than GONE keeps the list's place in the layout while it loads.
          binding.recyclerView.visibility = View.INVISIBLE
          binding.errorState.visibility = View.GONE
        }
        is LoanHistoryIncomesViewModel.IncomesState.Loaded -> {
          binding.recyclerView.visibility = View.VISIBLE
          binding.errorState.visibility = View.GONE
          // A new adapter is made for each Loaded state, using the language at that moment.
          binding.recyclerView.adapter = IncomesAdapter(
            state.advances,
            multiLanguage.getLanguage()
          )
        }
        is LoanHistoryIncomesViewModel.IncomesState.Failed -> {
          binding.recyclerView.visibility = View.INVISIBLE
          binding.errorState.visibility = View.VISIBLE
          binding.errorState.errorText = state.error.message()
        }
      }
    }
  }
}
