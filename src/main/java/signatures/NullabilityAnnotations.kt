/*
 * Holds the two enhanced-annotation classes, for nullability and mutability, as shared constants.
 */
package signatures

import app.nullability.EnhancedAnnotationNames

object NullabilityAnnotations {

    val NULLABILITY = AnnotationClass(EnhancedAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION)

    val MUTABILITY = AnnotationClass(EnhancedAnnotationNames.ENHANCED_MUTABILITY_ANNOTATION)
}
