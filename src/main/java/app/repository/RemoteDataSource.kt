package app.repository

import app.core.Scope
import java.io.Serializable

interface RemoteDataSource {
    /**
     * keys and remove are plain calls; every other member suspends.
     */
    fun keys(): HashSet<String>
    fun remove(key: String)

    suspend fun loadAll(): Any?
    suspend fun save(a: String, b: String, list: List<*>): Any?
    suspend fun fetchPair(scope1: Scope, scope2: Scope): Serializable
    suspend fun clearAll(): Any?
    suspend fun fetchByKey(scope: Scope, k: String): Any?
}
