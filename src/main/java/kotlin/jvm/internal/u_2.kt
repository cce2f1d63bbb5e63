package kotlin.jvm.internal

/**
 * Declaration container for a Java class; Kotlin reflection is not available for it.
 */
internal class u_2(private val jClass: Class<*>, moduleName: String) : e_2 {
    /**
     * Equality and hash use only jClass, so two instances built for the same class are equal even
     * if their moduleName differs.
     */
    override fun equals(other: Any?): Boolean {
        return other is u_2 && jClass == other.jClass
    }

    override fun hashCode(): Int {
        return jClass.hashCode()
    }

    override fun toString(): String {
        return jClass.toString() + " (Kotlin reflection is not available)"
    }

    override fun getJClass() = jClass
}
