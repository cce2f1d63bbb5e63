/*
 * Maps annotation names to nullability states and finds the one that applies to a given name.
 */
package app.nullability

import Ne.c_2
import Ne.e_2
import df.d_2

internal class NullabilityStates<T>(@JvmField val states: Map<c_2, T>) : Jsr305Defaults<T> {

    val statesByFqName = d_2("Java nullability annotation states").f { fqName: c_2 ->
        states
            .asSequence()
            // an entry applies to the name itself or to its direct parent
            .filter { fqName == it.key || (if (fqName.d()) null else fqName.e()) == it.key }
            .mapNotNull { Pair(it.key, it.value) }
            .minByOrNull {
                // Among the matching entries, the one whose computed string is shortest wins;
                // minByOrNull keeps the first of equal lengths and gives null when nothing
                // matches.
                e_2.a(it.first, fqName)
                    .b()
                    .length
            }
            ?.second
    }

}
