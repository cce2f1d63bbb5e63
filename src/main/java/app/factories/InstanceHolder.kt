package app.factories

import dagger.internal.Factory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

/**
 * The coroutine scope LorvaLioComponent's repository runs in: the main one, since the repository's
 * billing-shift answer goes to a flow without replay, which the page subscribes to on the main thread first.
 */
object InstanceHolder {
    @JvmField
    val instance: Factory<CoroutineScope> = Factory { MainScope() }
}
