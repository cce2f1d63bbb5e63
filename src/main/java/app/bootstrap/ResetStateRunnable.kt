/*
 * Sets the injector's reset flag to true; with no injector, nothing happens.
 */
package app.bootstrap

class ResetStateRunnable : Runnable {
    override fun run() {
        val bag = AppGlobals.injector?.resetState
        bag?.flag?.value = true
    }
}
