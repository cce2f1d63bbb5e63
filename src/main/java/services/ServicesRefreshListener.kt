package services

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ru.briverio.service.main.presentation.ServicesFragment

/** Pulling the services list down loads it again. */
class ServicesRefreshListener(val fragment: ServicesFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = fragment.viewModel.loadServices()
}
