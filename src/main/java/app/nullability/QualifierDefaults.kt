/*
 * Holds the default nullability qualifiers, keyed by applicability type.
 */
package app.nullability

import java.util.EnumMap

internal class QualifierDefaults(
    @JvmField val defaultQualifiers: EnumMap<ApplicabilityType, NullabilityQualifier>
)
