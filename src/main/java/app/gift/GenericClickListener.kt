package app.gift

import android.view.View
import androidx.lifecycle.viewModelScope
import app.giftcard.filter.GiftFilterDialog
import kotlinx.coroutines.launch
// import ru.briverio.login.presentation.signIn.SignInFragment (kind 2 below, kept out)
// import ru.briverio.login.presentation.signIn.SignInViewModel (kind 2 below, kept out)
import ru.briverio.service.R
import ru.briverio.service.gift.presentation.GiftFragment
// import ru.briverio.core.utils.formatPhoneForRequest (kind 2 below, kept out)
// import ru.briverio.core.utils.removePhoneFormatting (kind 2 below, kept out)
// import analytics.MetricEvent (kind 2 below, kept out)
// import tracking.TrackingEvent (kind 2 below, kept out)
import widgets.OptionsView

/**
 * One click listener serves several screens. kind selects the branch, and target must be the
 * matching type or the cast throws ClassCastException.
 */
class GenericClickListener(
	val kind: Int,
	val target: Any
) : View.OnClickListener {
	override fun onClick(v: View) {
		when (kind) {
			0 -> {
				val fragment = target as GiftFragment
				val viewModel = fragment.viewModel
				// handleBack gets a flag saying whether pager page 2 is showing.
				viewModel.handleBack(fragment.binding.giftViewPager2.currentItem == 2)
			}
			1 -> {
				val dialog = target as GiftFilterDialog
				for (category in dialog.categories) {
					category.isChosen = false
				}
				// Every category is cleared first, so the applied selection is empty and the chips
				// and counter are rebuilt from that same list.
				dialog.onGiftCategoriesApplied(dialog.categories)
				val adapter = dialog.chipAdapter
				if (adapter != null) {
					val items = adapter.categories
					items.clear()
					items.addAll(dialog.categories)
					adapter.notifyDataSetChanged()
				}
				dialog.binding.counterText.text = dialog.getString(R.string.gift_filter_cert_count, dialog.countSelectedCertificates())
			}
			2 -> {
				// The build's SignInFragment is another version's sign-in page (it reads
				// pageHeader.inputPhoneNumberTextInputEditText and signs in by the phone alone; no
				// phoneInput, cookieManager, flowType, signInState or three-argument signIn), kept as written:
/*
				val fragment = target as SignInFragment
				val viewModel = fragment.viewModel
				val phone = fragment.binding.phoneInput.inputEditText.text.toString()
				// A missing cookie becomes an empty token rather than null.
				val token = fragment.cookieManager.getCookie("https://shop.example/robots.txt") ?: ""
				// Loading is set synchronously before the coroutine starts. Both the formatted and
				// the raw phone are passed to signIn.
				viewModel.signInState.value = SignInViewModel.SignInState.Loading
				val formattedPhone = phone.formatPhoneForRequest()
				viewModel.viewModelScope.launch {
					viewModel.signIn(formattedPhone, token, phone)
				}
				fragment.viewModel.editField("\$keydown", "commit", fragment.flowType, "commit", "commit")
				val event = TrackingEvent.PhoneNumberGiven()
				val params = hashMapOf(
						"action" to "phone_number_given",
						"phone_number" to fragment.binding.phoneInput.inputEditText.text.toString().removePhoneFormatting()
				)
				fragment.analyticsTracker.logEvent(event, params)
				fragment.analyticsTracker.logMetric(MetricEvent.MetricMapEvent(
						"phone_entered",
						com.appsflyer.internal.m_2.c(
								"phone_number",
								fragment.binding.phoneInput.inputEditText.text.toString().removePhoneFormatting()
						)
				))
*/
			}
			3 -> {
				val optionsView = target as OptionsView
				val onItemClick = optionsView.onItemClick
				if (onItemClick != null) {
					onItemClick.invoke(2131363335)
				}
			}
			else -> {
				// The service desk's tickets screen m_2 and its event k_2.b_2.h_2 are R8 names that no file
				// declares, and no use tells which TicketListFragment event h_2 is, so this kind does nothing:
				// (target as com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.m_2)
				// 		.N0(com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.k_2.b_2.h_2)
			}
		}
	}
}
