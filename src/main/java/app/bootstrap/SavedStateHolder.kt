package app.bootstrap

import android.os.Bundle

/**
 * The desk's state kept across recreation; written from ReviewFragment, which saves its registry in
 * onSaveInstanceState and restores it on recreation. No file puts a value in the registry, so there is nothing to
 * save or restore.
 */
object SavedStateHolder {
    object Registry {
        fun save(outState: Bundle) {}

        fun restore(savedState: Bundle) {}
    }
}
