/*
 * Passes each TextWatcher callback to every added watcher, with the same arguments, in the order
 * the watchers were added.
 */
package app.listeners2

import android.text.Editable
import android.text.TextWatcher

class CompositeTextWatcher : TextWatcher {
  val watchers = ArrayList<TextWatcher>()

  fun addWatcher(watcher: TextWatcher) {
    // Duplicates are kept, so a watcher added twice is called twice per event.
    watchers.add(watcher)
  }

  override fun afterTextChanged(s: Editable?) {
    for (watcher in watchers) {
      watcher.afterTextChanged(s)
    }
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    for (watcher in watchers) {
      watcher.beforeTextChanged(s, start, count, after)
    }
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    for (watcher in watchers) {
      watcher.onTextChanged(s, start, before, count)
    }
  }
}
