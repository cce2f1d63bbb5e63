/*
 * Resolves a ClassId to a descriptor by walking its relative name one segment at a time. The first
 * segment is looked up in the package member scope, and each later segment in the unsubstituted
 * member scope of the class found so far. findClassifier searches a proxy module from the module's
 * capabilities first and falls back to this module when that finds nothing. findClass narrows the
 * result to a class, and resolveClassOrNotFound supplies a not-found descriptor when lookup fails.
 */
package module.lookup

import capabilities.ModuleCapabilities
import declarations.DeclarationOrigin
import names.ClassId
import scopes.PackageScopeImpl

fun ModuleDescriptor.findClass(
    classId: ClassId
): ClassDescriptor? {
    val result = findClassifier(classId)
    return result as? ClassDescriptor
}

fun ModuleDescriptor.findClassifier(
    classId: ClassId
): ClassifierDescriptor? {
    // The capability, when present, is a function that yields the module to search first; if the
    // capability is absent or yields null, only this module is searched.
    val proxyModule = getCapability(ModuleCapabilities.capabilityKey)?.invoke()
    var classifier: ClassifierDescriptor?
    if (proxyModule == null) {
        // For example, Outer.Inner gives the segments [Outer, Inner]; first() needs at least one
        // segment.
        val segments = classId.relativeClassName.pathSegments()
        val resolutionScope = getPackage(classId.getPackageFqName()).getMemberScope()
        val firstSegment = segments.first()
        // The cast requires the package scope to be a PackageScopeImpl; any other scope type
        // throws ClassCastException.
        classifier = (resolutionScope as PackageScopeImpl).getContributedClassifier(
            firstSegment, DeclarationOrigin.FROM_DESERIALIZATION
        )
        if (classifier == null) {
            return null
        }
        for (name in segments.subList(1, segments.size)) {
            // Only classes have member scopes to search, so a non-class at an intermediate segment
            // ends the lookup with null.
            if (classifier !is ClassDescriptor) {
                return null
            }
            val parentScope = classifier.getUnsubstitutedMemberScope()
            val nestedResult = parentScope.getContributedClassifier(
                name, DeclarationOrigin.FROM_DESERIALIZATION
            ) as? ClassDescriptor
            if (nestedResult == null) {
                return null
            }
            classifier = nestedResult
        }
        return classifier
    } else {
        val segments = classId.relativeClassName.pathSegments()
        val resolutionScope = proxyModule.getPackage(classId.getPackageFqName()).getMemberScope()
        val firstSegment = segments.first()
        classifier = (resolutionScope as PackageScopeImpl).getContributedClassifier(
            firstSegment, DeclarationOrigin.FROM_DESERIALIZATION
        )
        // Unlike the other two walks, a failure here does not return; it leaves classifier null so
        // that the search in this module below still runs.
        if (classifier != null) {
            for (name in segments.subList(1, segments.size)) {
                if (classifier !is ClassDescriptor) {
                    classifier = null
                    break
                }
                val parentScope = classifier.getUnsubstitutedMemberScope()
                val nestedResult = parentScope.getContributedClassifier(
                    name, DeclarationOrigin.FROM_DESERIALIZATION
                ) as? ClassDescriptor
                classifier = nestedResult
                if (nestedResult == null) {
                    break
                }
            }
        }
        if (classifier != null) {
            return classifier
        }
        // Not found through the proxy module: look it up in this module
        val ownSegments = classId.relativeClassName.pathSegments()
        val ownScope = getPackage(classId.getPackageFqName()).getMemberScope()
        val ownFirstSegment = ownSegments.first()
        classifier = (ownScope as PackageScopeImpl).getContributedClassifier(
            ownFirstSegment, DeclarationOrigin.FROM_DESERIALIZATION
        )
        if (classifier == null) {
            return null
        }
        for (name in ownSegments.subList(1, ownSegments.size)) {
            if (classifier !is ClassDescriptor) {
                return null
            }
            val parentScope = classifier.getUnsubstitutedMemberScope()
            val nestedResult = parentScope.getContributedClassifier(
                name, DeclarationOrigin.FROM_DESERIALIZATION
            ) as? ClassDescriptor
            if (nestedResult == null) {
                return null
            }
            classifier = nestedResult
        }
        return classifier
    }
}

fun ModuleDescriptor.resolveClassOrNotFound(
    classId: ClassId,
    notFoundClasses: NotFoundClasses
): ClassDescriptor {
    // generateSequence stops at the first null outer id, so a top-level class gives [0] and A.B
    // gives [0, 0].
    val scopedDescriptor = findClass(classId)
    if (scopedDescriptor != null) {
        return scopedDescriptor
    }
    // One zero for each class in the chain of outer classes
    return notFoundClasses.getClass(
        classId,
        generateSequence(classId, OuterClassIdFunction).map(ZeroFunction)
            .toList()
    )
}
