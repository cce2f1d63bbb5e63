/*
 * Function-reference object that maps a ClassId to its outerClassId. resolveClassOrNotFound passes
 * it to generateSequence to walk outward through the nesting levels, and a null result ends that
 * walk.
 */
package module.lookup

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import names.ClassId

object OuterClassIdFunction : FunctionReference(1), Function1<ClassId, ClassId?> {
    override val name: String
        get() = "getOuterClassId"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ClassId::class.java)

    override fun getSignature(): String = "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;"

    override fun invoke(classId: ClassId): ClassId? = classId.outerClassId
}
