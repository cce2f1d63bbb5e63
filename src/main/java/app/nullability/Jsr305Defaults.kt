/*
 * Holds a shared NullabilityStates instance built from an empty map.
 */
package app.nullability

import Ne.c_2

internal interface Jsr305Defaults<T> {

    companion object {
        val defaultStates = NullabilityStates(emptyMap<c_2, Nothing>())
    }
}
