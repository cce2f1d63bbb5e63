package search

import android.view.View

/** The clear button empties the search field; its text watcher sends the empty query on. */
class ClearSearchListener(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.binding.commentEdit.setText("")
    }
}
