/*
 * Declares a single Boolean check; as a fun interface, it can be written as a lambda.
 */
package util.validation

fun interface Validator {

    fun check(): Boolean

}
