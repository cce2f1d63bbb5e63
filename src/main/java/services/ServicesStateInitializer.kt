package services

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.main.presentation.ServicesViewModel

/**
 * Builds the deeplink scoring screen's servicesState: the services the server offers the client
 * (GET available_services), loaded while the screen observes it.
 */
class ServicesStateInitializer(private val viewModel: ServicesViewModel) : () -> LiveData<Either<ErrorReason, ServiceCategories>> {
    override fun invoke(): LiveData<Either<ErrorReason, ServiceCategories>> =
        viewModel.servicesUseCase.serviceRepository.fetchServices().asLiveData()
}
