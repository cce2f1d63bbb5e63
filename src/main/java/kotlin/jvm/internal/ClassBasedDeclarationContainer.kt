package kotlin.jvm.internal

import kotlin.reflect.KDeclarationContainer

/**
 * Declaration container backed by a Java class.
 */
internal interface ClassBasedDeclarationContainer : KDeclarationContainer {
    /**
     * This function gives an associated Class<>.
     */
    fun getJClass(): Class<*>
}
