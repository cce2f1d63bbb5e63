package ru.briverio.profile.loanHistory.presentation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.loanhistory.LoanHistoryIncomesFragment
import loan.history.LoanHistoryAdvancesFragment

/** The loan history's pages: the advances (tab 0) and the incomes (tab 1). */
class PagerScrollLambda(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) LoanHistoryAdvancesFragment() else LoanHistoryIncomesFragment()
}
