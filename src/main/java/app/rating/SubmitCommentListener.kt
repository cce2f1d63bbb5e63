package app.rating

import android.view.View
import androidx.core.os.bundleOf

internal class SubmitCommentListener(val sheet: RatingCommentSheet) : View.OnClickListener {

    override fun onClick(v: View) {
        val supportFragmentManager = sheet.parentFragmentManager
        val comment = sheet.binding.inputField.text.toString()
        // RATING_COMMENT_KEY is both the result's request key and its bundle key. The sheet is
        // dismissed only after the text is passed.
        supportFragmentManager.setFragmentResult(
            "RATING_COMMENT_KEY",
            bundleOf(Pair("RATING_COMMENT_KEY", comment))
        )
        sheet.dismiss()
    }
}
