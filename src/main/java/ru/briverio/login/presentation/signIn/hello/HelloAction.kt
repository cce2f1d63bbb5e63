/*
 * Closed set of the five actions that SignInHelloFragment.onStart branches on.
 */
package ru.briverio.login.presentation.signIn.hello

sealed class HelloAction {
    object Start : HelloAction()
    object Demo : HelloAction()
    object Continue : HelloAction()
    object Retry : HelloAction()
    object Finish : HelloAction()
}
