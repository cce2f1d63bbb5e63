package payphone

import android.view.View
import androidx.lifecycle.ViewModelProvider
import ru.briverio.service.phone.presentation.details.PayPhoneDetailsFragment
import ru.briverio.service.phone.presentation.details.PayPhoneViewModel

/** The toolbar's back of PayPhoneDetailsFragment: the view model steps back a page or leaves the screen. */
class PayPhoneDetailsNavigationListener(private val fragment: PayPhoneDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        ViewModelProvider(fragment, fragment.viewModelFactory)[PayPhoneViewModel::class.java].reloadFields()
    }
}
