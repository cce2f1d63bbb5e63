/*
 * Navigation arguments holding an optional id and name, both defaulting to null, which fromBundle
 * rebuilds from a Bundle.
 */
package app.trader.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class TradersFragmentArgs(val id: String? = null, val name: String? = null) : NavArgs {


    companion object {




        @JvmStatic
        fun fromBundle(bundle: Bundle): TradersFragmentArgs {
            bundle.classLoader = TradersFragmentArgs::class.java.classLoader
            // An absent key gives null, and so does a present key whose stored value is null or
            // not a String, so callers cannot tell these cases apart.
            val __id : String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
            } else {
                __id = null
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
            } else {
                __name = null
            }
            return TradersFragmentArgs(__id, __name)
        }
    }
}
