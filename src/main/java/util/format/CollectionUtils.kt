/*
 * Collects, in iteration order, the elements that are instances of klass; nulls never match,
 * because isInstance(null) is false.
 */
package util.format

import java.util.AbstractCollection

object CollectionUtils {

    @JvmStatic
    fun filterInstancesOf(collection: AbstractCollection<*>, klass: Class<*>): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        for (o in collection) {
            if (klass.isInstance(o)) list.add(o)
        }
        return list
    }
}
