package lambdas

import androidx.fragment.app.Fragment
import app.common2.fragmentDependencies
import payment.rou.nav.TelvaVexComponent
import payment.rou.nav.TelvaVexDependencies
import payment.rou.nav.TelvaVexFragmentVisitor

/**
 * Merged factory lambda; [kind] picks the case. Kind 2 (TelvaVexNavigatorProvider.DEFAULT) builds the
 * Romanian payment screens' injector from the fragment's TelvaVexDependencies. No file names another kind.
 */
class FactoryLambdaGroup(private val kind: Int) : (Fragment) -> TelvaVexFragmentVisitor {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(fragment: Fragment): TelvaVexFragmentVisitor = when (kind) {
        2 -> TelvaVexComponent(
            fragment.fragmentDependencies()[TelvaVexDependencies::class.java as Class<Any>] as TelvaVexDependencies?
                ?: throw NullPointerException("null cannot be cast to non-null type payment.rou.nav.TelvaVexDependencies")
        )
        else -> throw IllegalArgumentException("FactoryLambdaGroup kind $kind")
    }
}
