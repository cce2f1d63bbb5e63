package app.traders

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.ui.bridges.ListenerRegistry
import ru.briverio.core.common.BaseNavigationFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.loan2.UserProfileStore
import app.trader.nav.ActionTradersToPelsaRel
import com.google.android.material.textview.MaterialTextView
import di.ShopsComponent
import app.trader.TraderUi
import ru.briverio.shops.R

/**
 * The traders tab's list page: the partner shops of the profile's city (all cities' for languages
 * other than Russian), as the server lists them for the site's shops, and the liked ones, as the traders view
 * model's state holds them (all, or those the search and the filters keep); its filter button opens the filter sheet.
 */
class TradersListFragment : BaseNavigationFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    override lateinit var analyticsTracker: AnalyticsTracker
    override lateinit var navigationObservable: ListenerRegistry
    override val isLightStatusBar = true
    override val screenName = "traders_list"
    override val layoutResId = R.layout.fragment_traders_list
    lateinit var userInfoRepository: UserProfileStore

    private val traders = ArrayList<TraderUi>()

    /** The tab's traders view model, shared by the activity's fragments; its filters open the filter sheet. */
    private val tradersViewModel by lazy { ViewModelProvider(requireActivity(), viewModelFactory)[TradersViewModel::class.java] }

    fun getViewModel(): TradersViewModel = tradersViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        ShopsComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() {
        val view = requireView()
        view.findViewById<RecyclerView>(R.id.traderListRecyclerView).adapter = TradersAdapter()
        val filterButton = view.findViewById<View>(R.id.traderListFilterButton)
        filterButton.setOnClickListener(FilterButtonClickListener(this, filterButton))
    }

    override fun onResume() {
        super.onResume()
        val cityId = userInfoRepository.getProfile()?.city?.id ?: 0
        val state = tradersViewModel.getViewState()
        // requestCount holds the city the state was built for; another city chosen since reloads it.
        if (tradersViewModel.requestCount != cityId) {
            tradersViewModel.requestCount = cityId
            tradersViewModel.updateTradersSource(state)
        }
        state.observe(viewLifecycleOwner) { viewState ->
            traders.clear()
            when (viewState) {
                // Without a search or filter every trader stands in the last group.
                is TradersViewModel.ViewState.GroupsState ->
                    traders.addAll(viewState.tradersGroups.first { it.type == TradersGroup.Type.OTHERS }.traders)
                is TradersViewModel.ViewState.TradersState -> traders.addAll(viewState.traders)
                else -> Unit
            }
            view?.findViewById<RecyclerView>(R.id.traderListRecyclerView)?.adapter?.notifyDataSetChanged()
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

    /** The scope its merged lambdas (`ViewModelCreator`) open with `with(TradersListFragment)`. */
    companion object
}
