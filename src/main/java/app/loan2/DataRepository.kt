package app.loan2

import androidx.lifecycle.V_2
import androidx.lifecycle.k_2
import app.functions.Flow

interface DataRepository {

    fun getUiState():Flow

    fun observeAll(): k_2

    suspend fun loadItem(id: Int?): Any?

    suspend fun fetchData(arg: String): Any?

    fun observeItem(id: Int?): k_2

    fun observeValue(id: Int?, arg: String): k_2

    fun observeLabel(id: Int?, arg: String): k_2

    /**
     * Returns its Boolean result directly, unlike the suspend load and save calls.
     */
    fun setFlag(arg: String, flag: Boolean): Boolean

    fun observeStatus(arg: String?): V_2

    suspend fun saveValue(arg: String): Any?
}
