package documents

import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import app.registration.RegistrationDocument

/** The sign-up documents with a check box each: its text opens the document, the box marks the consent. */
class SignUpFragment2(
    private val onClick: (RegistrationDocument) -> Unit,
    private val onClickCheckBox: (RegistrationDocument, Boolean) -> Unit
) : RecyclerView.Adapter<SignUpFragment2.Holder>() {

    var documents: List<RegistrationDocument> = emptyList()

    class Holder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CheckBox(parent.context))

    override fun getItemCount() = documents.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val document = documents[position]
        holder.checkBox.text = document.title
        holder.checkBox.setOnLongClickListener { onClick(document); true }
        holder.checkBox.setOnCheckedChangeListener { _, isChecked -> onClickCheckBox(document, isChecked) }
    }
}
