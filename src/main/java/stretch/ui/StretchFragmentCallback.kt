/*
 * Shows loading on the StretchFragment, first opening url when load is true; url must then be
 * non-null.
 */
package stretch.ui

import ru.briverio.login.presentation.signUpV2.europe.openUrl
import ru.briverio.service.stretch.presentation.StretchFragment

class StretchFragmentCallback(
    private val fragment: StretchFragment,
) : (Boolean, String?) -> Unit {

    override fun invoke(load: Boolean, url: String?) {
        if (load) {
            fragment.openUrl(url!!)
            fragment.showLoading()
        } else {
            fragment.showLoading()
        }
    }
}
