package phone

import kotlinx.coroutines.flow.Flow as e0_2
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.home.domain.model.Provider

/**
 * The phone top-up's providers, as the providers screen (PayPhoneViewModel) reads them.
 */
interface PhoneFeatureProvider {
    val phoneState: e0_2<Either<ErrorReason, List<Provider>>>
}
