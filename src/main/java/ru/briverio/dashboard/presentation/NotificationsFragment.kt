/*
 * Shows the notifications screen, whose ViewModel factory is injected in onCreate before
 * super.onCreate. onViewCreated wires the back actions, the list adapter and the scroll listener.
 * It then observes the ViewModel's state with the view lifecycle, and each state decides which of
 * the error, empty and loading views is visible and what the list holds.
 */
package ru.briverio.dashboard.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import dashboard2.DashboardComponentFactory

import javax.inject.Inject

import ru.briverio.core.common.AnalyticsBaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.setBottomBarColor
import ru.briverio.core.views.ErrorStateView
import ru.briverio.dashboard.R
import ru.briverio.dashboard.databinding.FragmentNotificationsBinding

import app.dashboard3.DashboardNotificationsAdapter
import app.dashboard3.NotificationsScrollListener

class NotificationsFragment : AnalyticsBaseFragment() {

    override val layoutResId = R.layout.fragment_notifications

    override val isLightStatusBar = true

    override val screenName = "Mobile.NotificationsScreen"

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    val binding by FragmentViewBindingProperty { FragmentNotificationsBinding.bind(it.requireView()) }

    /**
     * Created on first access; this must follow injection in onCreate, since viewModelFactory is
     * lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NotificationsViewModel::class.java]
    }

    override fun setupViews() {
        // The toolbar, the error view's OK button and this bottom-bar callback all route back
        // navigation through viewModel.backPressed().
        setBottomBarColor(isLightStatusBar) { viewModel.backPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DashboardComponentFactory.get(this).injectNotifications(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { viewModel.backPressed() }

        // The OK button closes the screen.
        binding.notificationErrorStateView.setup(buttonType = ErrorStateView.ButtonType.OK) {
            viewModel.backPressed()
        }

        // The adapter is set here, before observation starts, so the cast in updateView finds a
        // DashboardNotificationsAdapter.
        binding.notificationsList.addOnScrollListener(NotificationsScrollListener(this))
        binding.notificationsList.adapter = DashboardNotificationsAdapter()

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume for a
        // recreated view.
        viewModel._notificationsStateLiveData.observe(viewLifecycleOwner, ::updateView)
    }

    /**
     * Each state shows at most one of the error, empty and loading views; Content hides all three
     * and fills the list.
     */
    private fun updateView(data: NotificationsViewModel.NotificationsState) {
        val errorVisibility =
            if (data is NotificationsViewModel.NotificationsState.Failure) View.VISIBLE else View.GONE
        binding.notificationErrorStateView.visibility = errorVisibility

        val emptyVisibility =
            if (data is NotificationsViewModel.NotificationsState.Empty) View.VISIBLE else View.GONE
        binding.emptyNoData.visibility = emptyVisibility


        val loadingVisibility =
            if (data is NotificationsViewModel.NotificationsState.Loading) View.VISIBLE else View.GONE
        binding.loading.visibility = loadingVisibility

        val list = binding.notificationsList.adapter as DashboardNotificationsAdapter

        // Every state other than Content clears the list, so old items do not stay behind the
        // error, empty or loading view.
        if (data !is NotificationsViewModel.NotificationsState.Content) {
            list.submitList(null)
            return
        }
        list.submitList(data.notifications)
    }
}
