/*
 * Gives each field the key used for stable ids and DiffUtil identity: a button's idNumber as text,
 * otherwise its id.
 */
package app.tabs

fun FormField.getItemKey(): String {
    return when (this) {
        is FormField.ButtonField -> {
            this.idNumber.toString()
        }

        is FormField.InputTextField -> {
            this.id
        }

        is FormField.SpinnerField -> {
            this.id
        }
    }
}
