package app.keyboard.clicks

import android.view.View
import app.base.presentation.RegionAdapter
import app.keyboard.binding.KeyboardBinding
import app.ui.model2.TitledItem
import ru.briverio.pinkeyboard.KeyboardView

// Type 0 handles the keyboard key; any other type is a region item click
internal class Keyboard5ClickRouter(private val owner: Any, private val type: Int, private val item: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // Type 0 needs a KeyboardView and a KeyboardBinding. Any other type needs a
            // RegionAdapter and a TitledItem, and passes the item's detail on.
            0 -> (owner as KeyboardView).onKeyPressed((item as KeyboardBinding).keyboard5MaterialTextView)
            else -> (owner as RegionAdapter).callback.onLanguageSelected((item as TitledItem).detail)
        }
    }
}
