// Stands in for the Zendesk messaging UI's message action item (ui-android, not served; the kit's files name it
// card.model.ActionItem): a text cell's state lists them; the files in the build name the type only.
package card.model

class ActionItem
