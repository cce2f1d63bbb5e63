/*
 * Shows loan history as tabbed pages. onCreate injects dependencies before calling super.
 * setupViews draws under the system bars and shifts content by their insets. onViewCreated
 * attaches a pager adapter built on the child fragment manager, links the pager to the tab layout
 * and hooks up the toolbar's navigation click.
 */
package ru.briverio.profile.loanHistory.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import app.injection.ProfileFragmentInjectorHolder
import javax.inject.Inject
import loanHistory.LoanHistoryBindingFactory
import loanHistory.LoanHistoryClickListener
import loanHistory.LoanHistoryViewModelInitializer
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.profile.R
import tabs.ExitEndListener

class LoanHistoryFragment: AnalyticsOpenFragment() {

    override val layoutResId: Int = R.layout.fragment_loan_history

    override val isLightStatusBar: Boolean = true

    override val screenName: String = "loan_history"

    val binding by FragmentViewBindingProperty(LoanHistoryBindingFactory())

    override fun setupViews() {
        // Applies system bar insets to the root padding and the pager's bottom margin
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val it = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Only the side insets go into the root padding, and the existing top and bottom
            // padding is kept. The bottom inset is applied to the pager instead.
            binding.root.setPadding(
                it.left,
                binding.root.paddingTop,
                it.right,
                binding.root.paddingBottom
            )
            binding.pager.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = it.bottom
            }
            // Returning the insets without consuming them lets child views still receive them.
            insets
        } }
    }

    /**
     * The view model is built lazily on first access, not when the fragment is constructed.
     */
    val viewModel by lazy(LoanHistoryViewModelInitializer(this))

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before the base class restores state
        ProfileFragmentInjectorHolder.INSTANCE.get(this).injectLoanHistory(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be set before attach below, because TabLayoutMediator requires the
        // pager to already have one.
        binding.pager.adapter = PagerScrollLambda(childFragmentManager, lifecycle)
        // ExitEndListener is passed as the tab configuration strategy, called for each tab as the
        // mediator creates it.
        TabLayoutMediator(binding.tabLayout, binding.pager, ExitEndListener()).attach()
        binding.toolbar.setNavigationOnClickListener(LoanHistoryClickListener(this))
    }
}
