package effects

import app.common3.DisplayText

/** What a feature hands on after a change: an effect its store runs, or something its screen shows. */
sealed class ViewModelEffects {
    sealed class Effect : ViewModelEffects() {
        /** Emit the state's value again. */
        data class Emit(val value: Any?) : Effect()
    }

    sealed class Ui : ViewModelEffects() {
        data class ShowMessage(val text: DisplayText, val isError: Boolean) : Ui()
    }
}
