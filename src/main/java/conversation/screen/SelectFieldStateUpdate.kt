/*
 * Builds select state from the stored field, ignoring the incoming state; c and d fill label and
 * placeholder, while e and g map to option lists.
 */
package conversation.screen

import app.form.FieldState
import app.form.SelectOption
import zendesk.conversationkit.android.model.Field

internal class SelectFieldStateUpdate(
  private val select: Field.Select,
) : (FieldState.Select) -> FieldState.Select {
  override fun invoke(it: FieldState.Select) =
    FieldState.Select().copy(
      label = select.c,
      placeholder = select.d,
      options = select.e.map { SelectOption(it.a, it.b) },
      select = select.g.map { SelectOption(it.a, it.b) }
    )

}
