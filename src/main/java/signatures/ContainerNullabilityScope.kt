/*
 * Carries what is needed to resolve nullability annotations on a container: its metadata, its
 * applicability type and its source flags, all handed to AnnotationScope. It reads the default
 * type qualifier from the container context's components and maps a KotlinType to a ClassLookup.
 */
package signatures

import annotations.AnnotationDescriptor
import annotations.ContainerMetadata
import app.nullability.ApplicabilityType
import app.nullability.DefaultTypeQualifier
import containers.ContainerContext
import module.lookup.ClassDescriptor
import names.ClassLookup
import resolve.lookup
import types.KotlinType

class ContainerNullabilityScope(
    val containerMetadata: ContainerMetadata?,
    val isAnnotationsOnly: Boolean,
    val containerContext: ContainerContext,
    val containerApplicabilityType: ApplicabilityType,
    val isFromJava: Boolean,
) : AnnotationScope<AnnotationDescriptor>() {

    fun getDefaultTypeQualifier(): DefaultTypeQualifier {
        return containerContext.components.defaultTypeQualifier
    }

    /**
     * Returns null when the type constructor's declaration is absent or is not a ClassDescriptor.
     */
    fun KotlinType.findClassDescriptor(): ClassLookup? {
        val descriptor = typeConstructor().declarationDescriptor
        val declaration = descriptor as? ClassDescriptor
        if (declaration != null) {
            return declaration.lookup()
        }
        return null
    }
}
