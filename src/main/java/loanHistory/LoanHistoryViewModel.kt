/*
 * Holds a Navigator and otherwise inherits everything from BaseViewModel.
 */
package loanHistory

import app.navigation.Navigator
import app.ui.bridges.BaseViewModel

class LoanHistoryViewModel(
    val navigator: Navigator
) : BaseViewModel() {
}
