/*
 * Pairs an inline class's underlying property name with that property's type; toString prints both
 * values.
 */
package module.lookup

import names.Name
import types.KotlinType

class InlineClassRepresentation<Type : KotlinType>(
    val underlyingPropertyName: Name,
    val underlyingType: Type
) : ValueClassRepresentation<Type>() {
    override fun toString(): String = "InlineClassRepresentation(underlyingPropertyName=$underlyingPropertyName, underlyingType=$underlyingType)"
}
