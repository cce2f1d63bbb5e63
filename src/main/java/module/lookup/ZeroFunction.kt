/*
 * Maps every ClassId to 0, giving one zero per nesting level.
 */
package module.lookup

import kotlin.jvm.internal.Lambda
import names.ClassId

object ZeroFunction : Lambda<Int>(1), Function1<ClassId, Int> {
    override fun invoke(it: ClassId): Int = 0
}
