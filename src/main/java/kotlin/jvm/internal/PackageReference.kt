package kotlin.jvm.internal

/**
 * Declaration container for a Java class; Kotlin reflection is not available for it.
 */
internal class PackageReference(private val jClass: Class<*>, moduleName: String) : ClassBasedDeclarationContainer {
    /**
     * Equality and hash use only jClass, so two instances built for the same class are equal even
     * if their moduleName differs.
     */
    override fun equals(other: Any?): Boolean {
        return other is PackageReference && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }

    override fun getJClass() = jClass
}
