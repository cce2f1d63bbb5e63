package app.conversation

import android.content.Intent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** An extra of an Intent read and written as a property (`val Intent.x: String by StringExtra("X")`). */
sealed class IntentExtraProperty<T> : ReadWriteProperty<Intent, T> {
    class StringExtra(private val key: String) : IntentExtraProperty<String>() {
        override fun getValue(thisRef: Intent, property: KProperty<*>): String = thisRef.getStringExtra(key) ?: ""

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: String) {
            thisRef.putExtra(key, value)
        }
    }

    class BooleanExtra(private val key: String) : IntentExtraProperty<Boolean>() {
        override fun getValue(thisRef: Intent, property: KProperty<*>): Boolean = thisRef.getBooleanExtra(key, false)

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: Boolean) {
            thisRef.putExtra(key, value)
        }
    }
}
