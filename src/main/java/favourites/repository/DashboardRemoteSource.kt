package favourites.repository

import kotlinx.coroutines.flow.Flow as e0_2

interface DashboardRemoteSource {

	val state: e0_2<State<RawState>?>

	suspend fun requestCode(sourcePhone: String): State<RawRequestCode>

	suspend fun verifyCode(sourcePhone: String): State<RawVerificationCode>

	suspend fun confirmCode(sourcePhone: String): State<RawConfirmationCode>

	suspend fun resendCode(sourcePhone: String): State<RawRequestCode>

	/**
	 * statusId may be null, and both the returned State and its list may be null.
	 */
	fun getCategories(statusId: Int?): e0_2<State<List<RawCategory>?>?>
}
