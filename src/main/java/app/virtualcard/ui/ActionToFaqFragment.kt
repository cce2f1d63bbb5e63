/*
 * Navigation action to the FAQ screen that hands over one string, webviewUrl, in its bundle.
 * Equality and hash follow that string alone.
 */
package app.virtualcard.ui

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionToFaqFragment(val webviewUrl: String) : NavDirections {

    override val actionId: Int = ru.briverio.virtualcard.R.id.ActionToFaqFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // This key must match what CreateVirtualCardFAQFragmentArgs.fromBundle reads, or the
            // destination rejects the bundle.
            result.putString("webviewUrl", this.webviewUrl)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToFaqFragment) return false
        if (webviewUrl != other.webviewUrl) return false
        return true
    }

    override fun hashCode(): Int = webviewUrl.hashCode()

    override fun toString(): String = "MainVirtualCardToFaqFragment(webviewUrl=$webviewUrl)"
}
