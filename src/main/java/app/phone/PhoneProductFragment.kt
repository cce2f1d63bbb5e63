/*
 * Product screen for phone payments whose view model is created lazily and served both as the base
 * fragment's view model and as viewModel2. Input is always enabled because isEnabled is a constant
 * true. Dependency injection runs in onCreate before the base class's onCreate.
 */
package app.phone

import android.os.Bundle
import app.di6.ServiceScreenComponentFactory
import app.navigation5.MyPayPhoneViewModel
import app.service.ViewSetupAction
import payphone.presentation.BaseFragment
import ru.briverio.service.phone.presentation.BasePayPhoneViewModel

class PhoneProductFragment : BaseFragment<MyPayPhoneViewModel>() {

    public val isEnabled: Boolean = true
    /**
     * Always returns true, since isEnabled is never changed.
     */
    override fun isInputEnabled() = isEnabled
    override fun createViewModel() = phoneViewModel

    private val phoneViewModel: MyPayPhoneViewModel by lazy(ViewSetupAction<MyPayPhoneViewModel>(this, 1))

    public override val viewModel2: BasePayPhoneViewModel?
        get() = phoneViewModel

    override fun onCreate(bundle: Bundle?) {
        ServiceScreenComponentFactory.instance.create(this).injectPhoneProductFragment(this)
        super.onCreate(bundle)
    }
}
