/*
 * Builds one response per stored field, ignoring the incoming responses; a Select field takes its
 * first g entry's b, or an empty string when g has none.
 */
package conversation.screen

import app.form.FieldResponse
import app.form.FieldResponses
import zendesk.conversationkit.android.model.Field

internal class FieldResponsesMapper(
  private val fields: List<Field>,
) : (FieldResponses) -> FieldResponses {

  override fun invoke(it: FieldResponses) =
    FieldResponses(
      fieldResponses = fields.map {
        FieldResponse(
          it.b(),
          when (it) {
            is Field.Text -> it.g
            is Field.Email -> it.e
            is Field.Select -> it.g.firstOrNull()?.b ?: ""
          }
        )
      }
    )

}
