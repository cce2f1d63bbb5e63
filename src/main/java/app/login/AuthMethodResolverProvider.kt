package app.login

import di.LoginGraph

/** The provider of AuthMethodResolver (over the login graph's preferences) that the view-model factories take. */
class AuthMethodResolverProvider(private val graph: LoginGraph) : dagger.internal.Provider<AuthMethodResolver> {
    override fun get(): AuthMethodResolver = AuthMethodResolver(graph.preferences)
}
