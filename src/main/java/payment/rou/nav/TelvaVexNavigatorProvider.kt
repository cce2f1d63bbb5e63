package payment.rou.nav

import androidx.fragment.app.Fragment as j_2
import app.common2.ResettableHolder
import lambdas.FactoryLambdaGroup

class TelvaVexNavigatorProvider(
    creator: j_2.() -> TelvaVexFragmentVisitor
) : ResettableHolder<TelvaVexFragmentVisitor, j_2>(creator) {

    /**
     * Shared default instance whose creator builds a TelvaVexFragmentVisitor with a j_2
     * receiver.
     */
    companion object {
        @JvmField
        val DEFAULT = TelvaVexNavigatorProvider(FactoryLambdaGroup(2))
    }

}
