/*
 * Navigation action to the FAQ screen that passes a page URL in its Bundle under "url".
 */
package customer.care.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionCustomerCareFragmentToFaqFragment(val url: String) : NavDirections {

    override val actionId: Int = 2131361957

    override val arguments: Bundle get() = Bundle().apply {
        putString("url", url)
    }
}
