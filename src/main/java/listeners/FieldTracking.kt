package listeners

import android.widget.EditText

/** The field's focus analytics (app.listeners2) with only the event's name sent; onFocusLost gets the text on blur. */
fun trackFocus(onFocusLost: (String) -> Unit, sendEvent: (String) -> Unit, text: EditText, screenTitle: String, elementName: String) =
    app.listeners2.trackFocus(onFocusLost, { event, _, _, _, _ -> sendEvent(event) }, text, screenTitle, elementName)

/** The field's typing analytics (app.listeners2) with only the event's name sent. */
fun trackTextInput(sendEvent: (String) -> Unit, text: EditText, screenTitle: String, elementName: String) =
    app.listeners2.trackTextInput({ event, _, _, _, _ -> sendEvent(event) }, text, screenTitle, elementName)
