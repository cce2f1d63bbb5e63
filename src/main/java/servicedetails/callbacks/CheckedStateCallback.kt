package servicedetails.callbacks

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.transfer.ui2.TransferMoneyDetailsFragment

/**
 * Observes a switch of the service details form: kind 1 hands the transfer screen's insurance
 * switch to its view model.
 */
class CheckedStateCallback(private val kind: Int, private val fragment: Fragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        (fragment as TransferMoneyDetailsFragment).getViewModel().updateFlagTwo(value)
    }
}
