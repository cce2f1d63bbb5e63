// Stand-in for the native loader of the device-profiling SDK copied under com/sytalor (its native
// library is not part of this tree): initialize() loads nothing.
package nativeinit

object NativeInit {
    @JvmStatic
    fun initialize() {}
}
