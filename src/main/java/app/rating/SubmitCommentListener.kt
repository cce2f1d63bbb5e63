package app.rating

import android.view.View
import bundles.BundleBuilder

internal class SubmitCommentListener(val sheet: RatingCommentSheet) : View.OnClickListener {

    override fun onClick(v: View) {
        val supportFragmentManager = sheet.T()
        val comment = sheet.binding.inputView.text.toString()
        // RATING_COMMENT_KEY is both the bundle key and the second argument to j0. M0() runs only
        // after the text is passed.
        supportFragmentManager.j0(
            BundleBuilder.of(Pair("RATING_COMMENT_KEY", comment)),
            "RATING_COMMENT_KEY"
        )
        sheet.M0()
    }
}
