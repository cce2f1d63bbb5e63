package tracking

import analytics.AnalyticsTracker
import android.widget.EditText
import ru.briverio.core.utils.addTextWatcher

/** Each change of the field goes to onTextChanged; its typing is reported under the form's title and the field's key. */
fun EditText.addFieldInputTracking(onTextChanged: (String) -> Unit, tracker: () -> AnalyticsTracker, titleName: String, key: String) {
    listeners.trackTextInput({ event -> trackEvent(event, tracker()) }, this, titleName, key)
    addTextWatcher(onTextChanged)
}

/** Reports the field's focus changes (blur) under the form's title and the field's key. */
fun EditText.addViewPostHandler(tracker: () -> AnalyticsTracker, titleName: String, key: String) {
    listeners.trackFocus({}, { event -> trackEvent(event, tracker()) }, this, titleName, key)
}
