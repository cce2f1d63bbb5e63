package favourites.repository

import app.store.ErrorOutcome
import app.ui.model.TraderCategoryDomain
import core.result.Either
import promotion.Model.TraderDomain
import kotlinx.coroutines.flow.Flow as e0_2

interface DashboardRemoteSource {

	fun getState(): e0_2<Either<ErrorOutcome, List<TraderCategoryDomain>>>

	suspend fun requestCode(sourcePhone: String): Either<ErrorOutcome, Unit>

	suspend fun verifyCode(sourcePhone: String): Either<ErrorOutcome, Unit>

	suspend fun confirmCode(sourcePhone: String): Either<ErrorOutcome, Unit>

	suspend fun resendCode(sourcePhone: String): Either<ErrorOutcome, Unit>

	/**
	 * statusId may be null, and both the returned State and its list may be null.
	 */
	fun getCategories(statusId: Int?): e0_2<Either<ErrorOutcome, List<TraderDomain>>>
}
