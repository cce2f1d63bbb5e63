/*
 * Navigation directions from the profile screen to the FAQ screen, carrying one string argument
 * under the key "url". equals and hashCode look only at url, so instances with the same url
 * compare equal.
 */
package app.profile.screens

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.profile.R

class ProfileToFaqAction(mask: Int) : NavDirections {

    val url: String = ""

    override val actionId: Int get() = R.id.action_profileFragment_to_faqFragment

    /**
     * A new Bundle is built on every read, so a caller that changes it does not affect this object
     * or later reads.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putString("url", url)
        return bundle
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProfileToFaqAction) {
            return false
        }
        val that = other as ProfileToFaqAction
        if (url == null) {
            if (that.url != null) {
                return false
            }
        } else if (url != that.url) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // Derived from url alone, matching equals, so equal instances hash alike.
        return if (url == null) 0 else url.hashCode()
    }

    public override fun toString(): String {
         return "ActionProfileFragmentToFaqFragment(url=$url)"
    }
}
