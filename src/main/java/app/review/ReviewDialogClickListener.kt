package app.review

import android.content.DialogInterface

/** The rate dialog's OK button (ReviewFragment): the dialog closes; with finishAfter the activity finishes too. */
class ReviewDialogClickListener(private val fragment: ReviewFragment, private val finishAfter: Boolean) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (finishAfter) {
            fragment.requireActivity().finish()
        }
    }
}
