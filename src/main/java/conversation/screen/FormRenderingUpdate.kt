/*
 * Builds a form rendering for the stored fields, ignoring the rendering passed in and starting
 * from a default one. Its state comes from FormRenderingStateUpdate with the colors and the bot
 * and last-message flags. Each Text, Email or Select field becomes a matching field rendering
 * whose normalizer and state are built from that field. The callbacks, displayed-field map and
 * form id are copied in unchanged.
 */
package conversation.screen

import zendesk.ui.android.conversation.form.DisplayedField
import app.form.FieldRendering
import app.form.FormEvent
import app.form.FormRendering
import zendesk.conversationkit.android.model.Field

internal class FormRenderingUpdate(
  private val fields: List<Field>,
  private val onFormCompleted: (fields: List<Field>) -> Unit,
  private val onFormFocusChanged: (focused: Boolean) -> Unit,
  private val onDisplayedFieldsChanged: (formEvent: FormEvent, fieldId: String) -> Unit,
  private val displayedForms: Map<String, DisplayedField>,
  private val formId: String,
  private val accentColor: Int?,
  private val textColor: Int?,
  private val hasBotBeenActive: Boolean,
  private val isLastMessageFromUser: Boolean,
) : (FormRendering<Field>) -> FormRendering<Field> {

  /**
   * Any field of another kind maps to null and is dropped, so the result can hold fewer renderings
   * than fields; text and email renderings are all built with index 0.
   */
  override fun invoke(it: FormRendering<Field>): FormRendering<Field> {
    val rendering = FormRendering<Field>()
    return rendering.copy(
      state = FormRenderingStateUpdate(
        accentColor,
        textColor,
        hasBotBeenActive,
        isLastMessageFromUser
      ).invoke(rendering.state),
      fieldRenderings = fields.mapNotNull { field ->
        when (field) {
          is Field.Text -> FieldRendering.Text(normalize = TextFieldNormalizer(0, field)).let { text ->
            text.copy(state = TextFieldStateUpdate(0, field).invoke(text.state))
          }
          is Field.Email -> FieldRendering.Email(normalize = EmailFieldNormalizer(0, field)).let { email ->
            email.copy(state = EmailFieldStateUpdate(field).invoke(email.state))
          }
          is Field.Select -> FieldRendering.Select(normalize = SelectFieldNormalizer(field)).let { select ->
            select.copy(state = SelectFieldStateUpdate(field).invoke(select.state))
          }
          else -> null
        }
      }.toList(),
      onFormCompleted = onFormCompleted,
      onFormFocusChanged = onFormFocusChanged,
      onFormDisplayedFieldsChanged = onDisplayedFieldsChanged,
      mapOfDisplayedForm = displayedForms,
      formId = formId
    )
  }
}
