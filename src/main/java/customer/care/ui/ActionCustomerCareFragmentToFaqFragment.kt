package customer.care.ui

import android.os.Bundle
import w4.H_2

data class ActionCustomerCareFragmentToFaqFragment(val url: String) : H_2 {

    val actionId: Int = 2131361957

    override fun a(): Int = actionId

    /**
     * Each call builds a new Bundle holding the url under the key "url".
     */
    override fun b(): Bundle = Bundle().apply {
        putString("url", url)
    }
}
