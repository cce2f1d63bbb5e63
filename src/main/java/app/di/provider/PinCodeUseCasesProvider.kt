package app.di.provider

import di.LoginGraph

/** The provider of the login graph's PinCodeUseCases that the view-model factories take. */
class PinCodeUseCasesProvider(private val graph: LoginGraph) : dagger.internal.Provider<PinCodeUseCases> {
    override fun get(): PinCodeUseCases = graph.pinCodeUseCases
}
