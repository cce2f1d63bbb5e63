/*
 * Collects JVM-style method descriptors and their qualifier maps into signatures, keyed by class
 * name plus descriptor. A FunctionBuilder fixes the class name. Each call to function runs a
 * ParameterBuilder block that records parameter types and a return type, then formats them into a
 * descriptor and stores a MethodSignature under it.
 */
package signatures

import jvm.JvmType

class ClassSignatures {

    /**
     * Keeps insertion order. Declaring the same class and descriptor again overwrites the earlier
     * entry.
     */
    val signatures = LinkedHashMap<String, MethodSignature>()

    inner class FunctionBuilder(val className: String) {

        inner class ParameterBuilder(functionName: String) {

            val parameters = ArrayList<Pair<String, QualifierMap?>>()

            /**
             * Stays void with no qualifiers if the block never sets a return type.
             */
            var returnType = "V" to null as QualifierMap?

            fun addParameter(param: String, vararg qualifiers: Qualifier) {
                // Qualifiers are keyed by their vararg position. With no qualifiers the slot holds
                // null rather than an empty map.
                parameters.add(param to if (qualifiers.isEmpty())
                    null else QualifierMap(qualifiers.withIndex().associateByTo(LinkedHashMap(), { it.index }, { it.value }))
                )
            }

            fun setReturnType(param: JvmType) {
                returnType = param.desc to null
            }

            fun setReturnTypeQualified(param: String, vararg qualifiers: Qualifier) {
                returnType = param to QualifierMap(qualifiers.withIndex().associateByTo(LinkedHashMap(), { it.index }, { it.value }))
            }
        }

        fun function(name: String, block: ParameterBuilder.() -> Unit) {

            val function = ParameterBuilder(name)

            block(function)

            val params = function.parameters.map { it.first }
            val returnType = function.returnType.first

            // Types longer than one character are class names and get the "L...;" form
            val functionSignature = "$name(${params.joinToString(
                separator = "",
                prefix = "",
                postfix = ""
            ) {
                if (it.length > 1) "L$it;" else it
            }})${
                if (returnType.length > 1) {
                    "L$returnType;"
                } else {
                    returnType
                }
            }"

            // Example: className Foo, name f, parameters "I" and "java/lang/String", and the
            // default return give the key "Foo.f(ILjava/lang/String;)V".
            signatures["$className.$functionSignature"] = MethodSignature(
                function.returnType.second,
                function.parameters.map { it.second }
            )
        }
    }
}
