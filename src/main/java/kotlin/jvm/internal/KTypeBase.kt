package kotlin.jvm.internal

import kotlin.reflect.KType
import java.lang.reflect.Type

/**
 * Type that exposes its Java [Type].
 */
internal interface KTypeBase : KType {
    /**
     * Can be null, so callers must handle a type with no Java Type.
     */
    val javaType: Type?
}
