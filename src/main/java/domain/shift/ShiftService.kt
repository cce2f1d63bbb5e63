/*
 * Suspending shift lookups by API key, by id, or as a history list, each returning an untyped Any.
 */
package domain.shift

interface ShiftService {
    suspend fun fetchShift(apiKey: String) : Any

    suspend fun fetchShiftHistory() : Any

    suspend fun fetchShiftById(id: Int) : Any
}
