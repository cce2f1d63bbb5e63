/*
 * Declares suspend calls that load, save, update and complete Stretch entries, the last two by id.
 */
package stretch

interface StretchApi {
    suspend fun loadStretches(): List<Stretch>
    suspend fun saveStretches(stretches: ArrayList<Stretch>)
    suspend fun updateStretch(stretches: List<Stretch>, id: Int)
    suspend fun completeStretch(stretches: List<Stretch>, id: Int)
}
