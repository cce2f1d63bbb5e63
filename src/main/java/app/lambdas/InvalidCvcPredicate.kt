/*
 * Returns true unless the string is exactly three ASCII digits.
 */
package app.lambdas

class InvalidCvcPredicate : (String) -> Boolean { 
    override fun invoke(cvc: String): Boolean {
        return !(cvc.length == 3 && cvc.all { it in '0'..'9' })
    } 
}
