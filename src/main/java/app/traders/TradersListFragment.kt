package app.traders

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.loan2.DataRepository
import app.loan2.UserProfileStore
import app.trader.nav.ActionTradersToPelsaRel
import com.google.android.material.textview.MaterialTextView
import core.result.Either
import di.ShopsComponent
import promotion.Model.TraderDomain
import ru.briverio.shops.R

/**
 * The traders tab's list page: the partner shops of the profile's city (all cities' for languages
 * other than Russian), as the server lists them for the site's shops, and the liked ones.
 */
class TradersListFragment : Fragment(R.layout.fragment_traders_list) {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var userInfoRepository: UserProfileStore
    lateinit var tradersRepository: DataRepository

    private val traders = ArrayList<TraderDomain>()

    override fun onCreate(savedInstanceState: Bundle?) {
        ShopsComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.traderListRecyclerView).adapter = TradersAdapter()
    }

    override fun onResume() {
        super.onResume()
        val cityId = userInfoRepository.getProfile()?.city?.id
        tradersRepository.observeValue(cityId).observe(viewLifecycleOwner) { result ->
            if (result is Either.Success) {
                traders.clear()
                traders.addAll(result.data)
                view?.findViewById<RecyclerView>(R.id.traderListRecyclerView)?.adapter?.notifyDataSetChanged()
            }
        }
    }

    private inner class TradersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(MaterialTextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as MaterialTextView).text = traders[position].name
            val traderId = traders[position].id
            // A tapped trader opens its page.
            holder.itemView.setOnClickListener { findNavController().navigate(ActionTradersToPelsaRel(traderId)) }
        }

        override fun getItemCount() = traders.size
    }
}
