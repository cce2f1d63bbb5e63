/*
 * A string callback whose invoke ignores its argument and the stored kind.
 */
package app.ui.screens

class BankInfoLambda(private val kind: Int) : Function1<String, Unit> { override fun invoke(p1: String) { } }
