/*
 * Wraps an inflated search layout and passes user input to a SearchFilterListener. The listener is
 * read at call time, so events are dropped while it is null. Text changes are debounced on a
 * main-thread coroutine scope. Clicks on the filter container go straight to onFilterClick.
 */
package ru.briverio.service.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import app.binding2.SearchBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LorvarixSearchFilterView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * SupervisorJob keeps one failed search job from cancelling the scope, so later queries can
     * still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val binding = SearchBinding.inflate(LayoutInflater.from(context), this, true)

    var listener: SearchFilterListener? = null
    var searchJob: Job? = null

    var indicatorIsVisible: Boolean
        get() = binding.indicatorFilterView.isVisible
        set(value) {
            binding.indicatorFilterView.isVisible = value
        }

    var inputText: CharSequence?
        get() = binding.searchView.query
        set(value) {
            binding.searchView.setQuery(value, false)
        }

    init {
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(query: String?): Boolean {
                // Cancelling the pending job restarts the wait: typing "a" and then "ab" within
                // 200 ms delivers only "ab".
                searchJob?.cancel()
                // Waits briefly so the listener only sees the query once typing pauses
                searchJob = scope.launch {
                    delay(200)
                    // A null query is passed on as an empty string.
                    listener?.onQueryChanged(query ?: "")
                    searchJob?.cancel()
                }
                // Returns true only for an empty, non-null query; any other text returns false.
                return query?.isEmpty() == true
            }
        })
        binding.filterContainer.setOnClickListener {
            listener?.onFilterClick()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending delivery so the listener is not called after the view leaves the window.
        searchJob?.cancel()
    }


    interface SearchFilterListener {
        fun onFilterClick()
        fun onQueryChanged(query: String)
    }
}
