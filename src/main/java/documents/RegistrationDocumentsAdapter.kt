package documents

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.registration.RegistrationDocument
import app.signup.europe.ConsentCheckListener
import app.signup.europe.SelectableItemViewHolder
import app.traders.ActionRunnable2
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import ui.binding2.ItemCheckboxBinding

/** The sign-up documents with a check box each: its text opens the document, the box marks the consent. */
class RegistrationDocumentsAdapter(
    private val onClick: (RegistrationDocument) -> Unit,
    private val onClickCheckBox: (RegistrationDocument, Boolean) -> Unit
) : RecyclerView.Adapter<SelectableItemViewHolder>() {

    var documents: List<RegistrationDocument> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableItemViewHolder {
        val context = parent.context
        val checkBox = MaterialCheckBox(context).apply { id = View.generateViewId() }
        checkBox.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        val textView = MaterialTextView(context)
        textView.layoutParams = ConstraintLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            startToEnd = checkBox.id
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        val root = ConstraintLayout(context)
        root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        root.addView(checkBox)
        root.addView(textView)
        return SelectableItemViewHolder(ItemCheckboxBinding(root, checkBox, textView), onClick, onClickCheckBox)
    }

    override fun getItemCount() = documents.size

    override fun onBindViewHolder(holder: SelectableItemViewHolder, position: Int) {
        val document = documents[position]
        holder.binding.textView.text = document.title
        holder.binding.textView.setOnClickListener { ActionRunnable2(holder, 2, document).invoke() }
        holder.binding.checkBox.setOnCheckedChangeListener(ConsentCheckListener(holder, document))
    }
}
