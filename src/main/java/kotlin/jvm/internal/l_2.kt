package kotlin.jvm.internal

import fe.q_2
import java.lang.reflect.Type

/**
 * Type that exposes its Java [Type].
 */
internal interface l_2 : q_2 {
    /**
     * Can be null, so callers must handle a type with no Java Type.
     */
    val javaType: Type?
}
