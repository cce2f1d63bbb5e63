/*
 * Null checks that throw when a value is null. A missing builder requirement throws
 * IllegalStateException naming the class. A null component or @Provides result throws
 * NullPointerException with a fixed message, and checkNotNull throws a bare NullPointerException.
 * Non-null values pass silently.
 */
package di.checks

object Preconditions {
    @JvmStatic
    fun checkBuilderRequirement(requirementClass: Class<*>, requirement: Any?) {
        if (requirement == null) {
            throw IllegalStateException("${requirementClass.canonicalName} must be set")
        }
    }

    @JvmStatic
    fun checkComponentReturnNotNull(component: Any?) {
        if (component == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable component method")
        }
    }

    @JvmStatic
    fun checkProvidesReturnNotNull(returnedValue: Any?) {
        if (returnedValue == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) {
            throw NullPointerException()
        }
    }
}
