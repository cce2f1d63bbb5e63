/*
 * Merges collections and filters scopes. plus returns an input unchanged when it can, adds into
 * the receiver when it is a LinkedHashSet, and otherwise copies into a new set. withoutEmptyScopes
 * keeps the non-null scopes other than the shared empty scope.
 */
package util.scopes

import collections.ScopeCollection
import scopes.ResolutionScope

fun <T> Collection<T>?.plus(
    collection: Collection<T>
): Collection<T>? {
    if (collection.isEmpty()) {
        return this
    }
    if (this == null) {
        return collection
    }
    // This mutates the receiver, so anyone else holding that set sees the added elements.
    if (this is LinkedHashSet<T>) {
        addAll(collection)
        return this
    }
    val extended = LinkedHashSet(this)
    extended.addAll(collection)
    return extended
}

fun withoutEmptyScopes(
    scopes: ArrayList<*>
): ScopeCollection<ResolutionScope> {
    val filtered = ScopeCollection<ResolutionScope>()
    for (item in scopes) {
        val wrapped = item as ResolutionScope?
        if (wrapped != null && wrapped !== ResolutionScope.ResolutionScopeEmpty) {
            filtered.add(wrapped)
        }
    }
    return filtered
}
