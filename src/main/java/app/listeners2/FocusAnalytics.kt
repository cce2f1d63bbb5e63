/*
 * Wires analytics to an EditText. trackFocus hands focus changes to a FieldFocusListener, and
 * trackTextInput turns text changes into keydown, backspace or paste events. Each text event goes
 * to sendEvent and is also logged by sendInputEvent with the same five arguments.
 */
package app.listeners2

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.logging.Logger

/**
 * {@code eventName, elementName,  screenName, value, key}
 * */
fun trackFocus(
  disableFocus: (String) -> Unit,
  sendEvent: (String, String, String, String, String) -> Unit,
  text: EditText,
  screenTitle: String,
  elementName: String,
) {

  val onFocusChangeListener =
    FieldFocusListener(
      disableFocus,
      sendEvent,
      text,
      screenTitle,
      elementName
    )

  // Assigning replaces any focus listener already set on the field.
  text.onFocusChangeListener =
    onFocusChangeListener
}

fun trackTextInput(
  sendEvent: (String, String, String, String, String) -> Unit,
  text: EditText,
  screenTitle: String,
  elementName: String,
) {
  text.addTextChangedListener(object : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      // Deleting from the start with nothing inserted, such as clearing the whole field, counts as
      // a backspace.
      if (text.hasFocus() && before >= 1 && start == 0 && count == 0) {
        sendEvent("\$keydown", elementName, screenTitle, s.toString(), "\$backspace")
        sendInputEvent("\$keydown", elementName, screenTitle, s.toString(), "\$backspace")
        return
      }

      // skip unfocused, empty and same-length changes and shrinking changes at the start
      if (!text.hasFocus() || start == 0 && before > count || before == 0 && start == 0 && count == 0 || before == count) return

      // Reached for shrinking edits away from the start, e.g. deleting one character at the end
      // (start 4, before 1, count 0).
      if (before > count) {
        sendEvent("\$keydown", elementName, screenTitle, s.toString(), "\$backspace")
        sendInputEvent("\$keydown", elementName, screenTitle, s.toString(), "\$backspace")
        return
      }

      if (s == null)
        return

      // Growth by one reports the last character of the new text as the key, e.g. typing b after
      // "a" reports "b". Growth by two or more is reported as a paste.
      when (count - before) {
        1 -> {
          val charIn = if (s.isEmpty()) "" else s.last().toString()
          sendEvent("\$keydown", elementName, screenTitle, s.toString(), charIn)
          sendInputEvent("\$keydown", elementName, screenTitle, s.toString(), charIn)

        }

        else -> {
          if (count > 1) {
            sendEvent("\$paste", elementName, screenTitle, s.toString(), "\$paste")
            sendInputEvent("\$paste", elementName, screenTitle, s.toString(), "\$paste")
          }
        }
      }

    }
  })
}

/**
 * Writes the event to the debug log under the MetadataListener tag, one field per line.
 */
fun sendInputEvent(
  eventName: String,
  elementName: String,
  screenName: String,
  value: String?,
  key: String
) {
  Logger.tag("MetadataListener")
  Logger.debug(
    "eventName: $eventName" +
      "\nelementName: $elementName" +
      "\nscreenTitle: $screenName" +
      "\nvalue: $value" +
      "\nkey: $key"
  )

}
