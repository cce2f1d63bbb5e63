/*
 * Pairs a checkbox item binding with two callbacks, one for text clicks and one for check changes,
 * each receiving a RegistrationDocument.
 */
package app.signup.europe

import androidx.recyclerview.widget.RecyclerView
import app.registration.RegistrationDocument
import ui.binding2.ItemCheckboxBinding

class SelectableItemViewHolder(
    val binding: ItemCheckboxBinding,
    val onTextClick: (RegistrationDocument) -> Unit,
    val onCheckedChange: (RegistrationDocument, Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root)
