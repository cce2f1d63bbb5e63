package app.payment.web

import android.os.Bundle

/** The presence check that generated navigation-args classes run before reading a key. */
object NavArgsChecker {

    /** Sets the args class's loader on the bundle, then tells whether it holds key. */
    @JvmStatic
    fun containsArgument(bundle: Bundle, paramName: String, argsClass: Class<*>, key: String): Boolean {
        bundle.setClassLoader(argsClass.classLoader)
        return bundle.containsKey(key)
    }
}
