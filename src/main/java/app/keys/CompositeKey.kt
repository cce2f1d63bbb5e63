/*
 * Key combining a source, an optional name and a type descriptor, with equality and hash both
 * covering all three fields.
 */
package app.keys

import app.model.ClassDescriptor
import app.service.details.ServiceDetailsViewContract

class CompositeKey(
    val source: ServiceDetailsViewContract,
    val name: String?,
    val type: ClassDescriptor
) : Outer() {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            // The type is matched by reference, so equal but distinct descriptor instances give
            // unequal keys.
            other is CompositeKey &&
                    source == other.source && name == other.name && type === other.type -> true
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = source.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }
}
