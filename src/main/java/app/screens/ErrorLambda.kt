package app.screens

import androidx.recyclerview.widget.RecyclerView
import ru.briverio.core.R

/** Gives the helper text a form row shows under a required field while it has no error. */
class ErrorLambda(private val holder: RecyclerView.ViewHolder) : () -> String {
    override fun invoke(): String = holder.itemView.context.getString(R.string.required_field_helper)
}
