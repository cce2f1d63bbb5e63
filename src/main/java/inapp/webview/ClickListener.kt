package inapp.webview

import android.view.View

/** One-shot click forwarded by the keyboard's click router. */
interface ClickListener {
    fun onClick(v: View?)
}
