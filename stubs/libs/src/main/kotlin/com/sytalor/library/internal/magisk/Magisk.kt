// Stand-in for the native (JNI) Magisk checks of the device-profiling SDK copied under com/sytalor (its
// native library is not part of this tree): every check reports nothing found.
package com.sytalor.library.internal.magisk

fun detectMagisk(): Boolean = false

fun detectMagiskHide(): Boolean = false

fun detectZygisk(): Boolean = false

fun magiskCheckResult(): Int = 0

fun nativeHasMagiskCommand(): Boolean = false

fun nativeHasMagiskCommandUsingWhich(): Boolean = false

fun nativeHasMagiskInMounts(): Boolean = false

fun nativeGetTracerPid(): Int = 0

fun nativeHasKsuInMounts(): Boolean = false
