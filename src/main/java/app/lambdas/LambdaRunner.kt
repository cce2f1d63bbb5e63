/*
 * Runs one of three deferred actions by kind: 0 fetches the service details view from the transfer
 * details fragment's binding, 1 invokes a captured no-argument function, and any other value makes
 * the recovery fragment's view model emit Unit on its event flow.
 */
package app.lambdas

import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment

internal class LambdaRunner(private val kind: Int, private val captured: Any) : Function0<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> return (captured as TransferMoneyDetailsFragment).binding.transferMoneyDetailsServiceDetailsView
            1 -> {
                (captured as () -> Unit).invoke()
                return Unit
            }
            else -> {
                val frag = captured as SimpleRecoveryFragment
                frag.viewModel.eventFlow.tryEmit(Unit)
                return Unit
            }
        }
    }
}
