package servicedetails.callbacks

import androidx.fragment.app.Fragment
import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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

/**
 * The checked state of a form toggle (the insurance check box of the form) as LiveData, fed by its
 * change listener; the form sets its own listener again when the details render.
 */
fun CompoundButton.getCheckedLiveData(): LiveData<Boolean> =
    MutableLiveData(isChecked).also { data -> setOnCheckedChangeListener { _, checked -> data.value = checked } }
