/*
 * Keeps distinct long values in a growable array where only the first size slots are live, and
 * lookups scan them linearly.
 */
package app.trend

import kotlin.math.max

class LongSet {

    var values = LongArray(0)

    var size = 0

    fun add(value: Long){
        if (!contains(value)){
            if (size >= values.size){
                // Grows to double capacity, or to one slot when the array is empty.
                values = values.copyOf(max(size + 1, values.size * 2))
            }
            values[size] = value
            size = max(size, size + 1)
        }
    }

    fun contains(value: Long): Boolean{
        repeat(size){
            if (values[it] == value){
                return true
            }
        }
        return false
    }

    fun remove(value: Long){
        repeat(size){
            if (value == values[it]){
                // Shifts later entries left so the live values stay contiguous.
                for (j in it until size - 1){
                    values[j] = values[j + 1]
                }
                size--
                return
            }
        }
    }

}
