/*
 * RecyclerView adapter that binds NotificationUi items into inflated RelativeBinding rows, each
 * showing the message, a formatted date and an icon. ListAdapter diffs each submitted list against
 * the previous one with DIFF_CALLBACK, so only changed rows are rebound.
 */
package app.dashboard3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dashboard4.NotificationUi
import imageloading.load
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter
import ui.binding6.RelativeBinding

class DashboardNotificationsAdapter : ListAdapter<NotificationUi, DashboardNotificationsAdapter.NotificationViewHolder>(DIFF_CALLBACK) {

	inner class NotificationViewHolder(val itemBinding: RelativeBinding) : RecyclerView.ViewHolder(itemBinding.root)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
		/**
		 * attachToParent is false because RecyclerView attaches the row itself.
		 */
		val binding = RelativeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return NotificationViewHolder(binding)
	}

	override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
		val item = getItem(position)
		with(holder.itemBinding) {

			subtitleText.text = item.message
			// The date renders like "05 March, 14:30", with the month name in the device locale. A
			// null date gives an empty title.
			titleText.text = item.date?.let {
					DateTimeFormatter.ofPattern("dd MMMM, HH:mm").withLocale(Locale.getDefault()).format(it)
				}.orEmpty()

			icon.load(item.iconUri)
		}
	}

	companion object {
		private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<NotificationUi>() {
			// Rows are matched by id. A row is redrawn when equals reports any difference between
			// the old and new item.
			override fun areItemsTheSame(oldItem: NotificationUi, newItem: NotificationUi) = oldItem.id == newItem.id
			override fun areContentsTheSame(oldItem: NotificationUi, newItem: NotificationUi) = oldItem == newItem
		}
	}

}
