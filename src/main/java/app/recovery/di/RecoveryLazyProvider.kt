/*
 * Supplies a value on demand in a mode fixed by the constructor that was used. It either gets the
 * passport recovery ViewModel for a fragment or reads a StateFlow's current value.
 */
package app.recovery.di

import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.StateFlow
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryFragment
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryViewModel

internal class RecoveryLazyProvider : () -> Any? {
    private val kind: Int
    private val target: Any

    constructor(fragment: PassportRecoveryFragment) {
        this.kind = 0
        this.target = fragment
    }

    constructor(property: StateFlow<*>, identity: Function1<*, *>) {
        this.kind = 1
        this.target = property
    }

    /**
     * Nothing is cached: each call either goes back to ViewModelProvider or reads the flow's
     * latest value.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = target as PassportRecoveryFragment
            // ViewModelProvider hands back the instance already held for this fragment and uses
            // viewModelFactory only when none exists yet.
            ViewModelProvider(fragment, fragment.viewModelFactory).get(
                PassportRecoveryViewModel::class.java
            )
        }
        else -> (target as StateFlow<*>).value
    }
}
