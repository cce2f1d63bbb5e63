package usecases

import app.dashboard2.VirtualCardRepository
import app.dashboard2.VirtualCardUseCase
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2

/** Kind 2 (the dashboard's): wraps the virtual card repository in a new VirtualCardUseCase on every get. */
class ShortcutsUseCaseFactory(private val repositoryProvider: LazyProvider<*>, val kind: Int) : Provider2<VirtualCardUseCase> {
    override fun get(): VirtualCardUseCase = VirtualCardUseCase(repositoryProvider.get() as VirtualCardRepository)
}
