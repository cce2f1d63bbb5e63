package app.payment.web

import android.os.Bundle

class NavArgsChecker : r3.s_2.b_2<w3.b_2> {
    // Listener callback that intentionally does nothing.
    override fun a(listener: w3.b_2, flags: o3.l_2) {
    }

    companion object {
        @JvmStatic
        fun containsArgument(
            bundle: Bundle,
            name: String,
            clazz: Class<*>,
            clazzName: String
        ): Boolean {
            // The bundle's class loader is set from clazz before the key clazzName is looked up.
            bundle.classLoader = clazz.classLoader
            return bundle.containsKey(clazzName)
        }
    }
}
