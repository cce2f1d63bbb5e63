package ru.briverio.dashboard.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import di.DashboardComponent

import javax.inject.Inject

import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.setBottomBarColor
import ru.briverio.core.views.ErrorStateView
import ru.briverio.dashboard.R
import ru.briverio.dashboard.databinding.FragmentNotificationsBinding

import app.dashboard2.NotificationsAdapter
import app.dashboard2.PushStatisticTracker

class NotificationsFragment : BaseFragment() {

    override val layoutResId = R.layout.fragment_notifications

    override val isLightStatusBar = true

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    private val binding by FragmentViewBindingProperty(FragmentNotificationsBinding::bind)

    /**
     * First access needs viewModelFactory to be injected already, or the lateinit read throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[NotificationsViewModel::class.java]
    }

    override fun setupViews() {
        setBottomBarColor(isLightStatusBar) { viewModel.backPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so the factory is set before any base-class lifecycle
        // code can reach viewModel.
        DashboardComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { viewModel.backPressed() }

        // The OK button asks the view model to load again.
        binding.notificationErrorStateView.initialize(buttonType = ErrorStateView.ButtonType.OK) {
            viewModel.viewReady()
        }

        binding.notificationsList.j(PushStatisticTracker(this))
        binding.notificationsList.adapter = NotificationsAdapter()

        // Bound to viewLifecycleOwner so updates stop once the view, and with it binding, is
        // destroyed.
        viewModel.displayModel.observe(viewLifecycleOwner, ::updateView)
    }

    /**
     * Shows at most one of the error, empty and loading panels. The Loaded state hides all three.
     */
    private fun updateView(data: NotificationsListDisplayModel) {
        binding.groups.text = data.group

        val errorVisibility =
            if (data is NotificationsListDisplayModel.State.Error) View.VISIBLE else View.GONE
        binding.notificationErrorStateView.visibility = errorVisibility

        val emptyVisibility =
            if (data is NotificationsListDisplayModel.State.Empty) View.VISIBLE else View.GONE
        binding.emptyNoData.visibility = emptyVisibility


        val loadingVisibility =
            if (data is NotificationsListDisplayModel.State.Loading) View.VISIBLE else View.GONE
        binding.loading.visibility = loadingVisibility

        val list = binding.notificationsList

        // Non-loaded states clear the list so no old items remain visible behind the state panels.
        if (data !is NotificationsListDisplayModel.State.Loaded) {
            list.collection = null
            return
        }
        list.setList(data.notifications) {
            it.title
        }
    }
}
