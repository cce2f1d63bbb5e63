package app.lambdas

/**
 * Kind 0 tests a String for emptiness. Any other kind expects a Boolean and returns Unit. A wrong
 * argument type throws ClassCastException.
 */
class ValidationLambda(private val kind: Int) : Function1<Any?, Any> { 
    override fun invoke(it: Any?): Any {
        return when (kind) {
            0 -> (it as String).isEmpty()
            else -> {
                // The flag is only type-checked; nothing else is done with it
                it as Boolean
                Unit
            }
        }
    } 
}
