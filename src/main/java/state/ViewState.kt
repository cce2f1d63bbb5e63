package state

/** What a sign-up screen shows: the profile form. */
sealed class ViewState {
    class ProfileUiState : ViewState()
}
