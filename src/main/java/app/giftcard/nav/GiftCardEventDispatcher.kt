/*
 * Holds six single-argument callbacks selected by tag. Among them: sending a metric event to the
 * gift-card fragment's tracker, rendering providers-screen states, marking a virtual-card issue
 * failure, posting a banners error, and mapping a network profile to a cached domain profile. Each
 * branch casts target and argument to the types it expects, so a mismatched pairing fails with
 * ClassCastException. Only the profile branch returns a value; the others return Unit.
 */
package app.giftcard.nav

import analytics.MetricEvent
import androidx.lifecycle.MutableLiveData
import core.storage.LocaleManager
import app.profile.data.ProfileRepositoryImpl
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.entity.ProfileDomain
import ru.briverio.core.utils.formatDateNumeric
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.showView
import ru.briverio.profile.main.data.entity.ProfileNetwork
import ru.briverio.service.giftCard.presentation.GiftCardFragment
import ru.briverio.service.home.presentation.ProviderAdapter
import ru.briverio.service.home.presentation.ProvidersFragment
import ru.briverio.service.home.presentation.ProvidersViewModel
import ru.briverio.service.main.presentation.MainScreenState
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel

/**
 * Several single-argument callbacks share this class; [kind] selects the one that runs
 * and [target] is the object it was created for.
 */
class GiftCardEventDispatcher(
    val kind: Int,
    val target: Any
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val fragment: AnalyticsOpenFragment = target as GiftCardFragment
            fragment.analyticsTracker.track(p1 as MetricEvent)
            Unit
        }
        1 -> {
            val fragment = target as ProvidersFragment
            when (val state = p1 as ProvidersViewModel.State) {
                is ProvidersViewModel.State.Loading -> {
                    // The error view and list are hidden before the loader shows and animates, so
                    // moving back to Loading from Error or Content leaves no stale views on
                    // screen.
                    fragment.binding.homeProvidersErrorStateView.hideView(true)
                    fragment.binding.homeProvidersRecyclerView.hideView(true)
                    val loader = fragment.binding.homeProvidersProgress.root
                    loader.showView()
                    loader.playAnimation()
                }
                is ProvidersViewModel.State.Error -> {
                    fragment.binding.homeProvidersProgress.root.hideView(true)
                    fragment.binding.homeProvidersErrorStateView.showView()
                }
                is ProvidersViewModel.State.Content -> {
                    val providers = state.providers
                    val binding = fragment.binding
                    if (providers.isEmpty()) {
                        // No providers: show the empty state instead of the list
                        binding.homeProvidersErrorStateView.hideView(true)
                        binding.homeProvidersAppCompatImageView.showView()
                        binding.homeProvidersMaterialTextView.showView()
                        binding.homeProvidersProgress.root.hideView(true)
                        binding.homeProvidersRecyclerView.hideView(true)
                    } else {
                        binding.homeProvidersErrorStateView.hideView(true)
                        binding.homeProvidersAppCompatImageView.hideView(true)
                        binding.homeProvidersMaterialTextView.hideView(true)
                        binding.homeProvidersProgress.root.hideView(true)
                        // A fresh adapter is built from each Content list, with the fragment
                        // passed in as its second argument.
                        binding.homeProvidersRecyclerView.adapter = ProviderAdapter(providers, fragment)
                        binding.homeProvidersRecyclerView.showView()
                    }
                }
            }
            Unit
        }
        2 -> {
            val viewModel = target as CreateVirtualCardViewModel
            viewModel.issueState.value = CreateVirtualCardViewModel.ScreenState.IssueFailed
            Unit
        }
        3 -> {
            val message = target as ticket.feature.W_2.a_2.e_2
            (p1 as vc.i_2).a(ticket.feature.V_2.b_2.d_2(message.a))
            Unit
        }
        4 -> {
            val state = target as MutableLiveData<MainScreenState.Banners>
            // Setting a LiveData value notifies observers on every call and must happen on the
            // main thread.
            state.value = MainScreenState.Banners.Error()
            Unit
        }
        else -> {
            // Maps the loaded profile to its domain form and stores it
            val repository = target as ProfileRepositoryImpl
            val network = p1 as ProfileNetwork
            val mapper = repository.mapper
            // The passport text gets a fixed suffix plus the numerically formatted issue date only
            // when an issue date exists; with no passport the result is an empty string even if a
            // date is present.
            val passport = network.passport?.let { passport ->
                passport + (network.passportIssueDate?.let { ", \u0432\u044b\u0434\u0430\u043d " + it.formatDateNumeric() } ?: "")
            } ?: ""
            // The English locale orders first, middle, last; other languages put the last name
            // first. Missing parts leave double spaces that the regex collapses, e.g. first Ann,
            // no middle name and last name Lee gives "Ann  Lee", which becomes "Ann Lee".
            val fullName = if (mapper.localeManager.language == LocaleManager.Settings.Language.EN) {
                "${network.firstName} ${network.middleName.orEmpty()} ${network.lastName.orEmpty()}"
                    .replace(Regex("\\s+"), " ")
            } else {
                "${network.lastName.orEmpty()} ${network.firstName} ${network.middleName.orEmpty()}"
                    .replace(Regex("\\s+"), " ")
            }
            // Arguments are positional: first name, full name, passport, phone, email, then client
            // id, limit and balance turned into strings; nullable strings become empty.
            val profile = ProfileDomain(
                network.firstName.orEmpty(),
                fullName,
                passport,
                network.phone.orEmpty(),
                network.email.orEmpty(),
                network.clientId.toString(),
                network.limit.toString(),
                network.balance.toString()
            )
            // The profile is cached before it is returned, so cache readers see it once this
            // callback finishes.
            repository.profileCache.put(profile)
            profile
        }
    }
}
