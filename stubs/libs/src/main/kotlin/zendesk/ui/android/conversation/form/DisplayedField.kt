// Stands in for zendesk.ui.android.conversation.form.DisplayedField of the Zendesk messaging UI (ui-android,
// not served): what a form cell shows of one field; the kit's files keep them by form id and name the type only.
package zendesk.ui.android.conversation.form

class DisplayedField
