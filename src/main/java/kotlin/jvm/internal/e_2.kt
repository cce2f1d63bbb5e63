package kotlin.jvm.internal

import fe.f_2

/**
 * Declaration container backed by a Java class.
 */
internal interface e_2 : f_2 {
    /**
     * This function gives an associated Class<>.
     */
    fun getJClass(): Class<*>
}
