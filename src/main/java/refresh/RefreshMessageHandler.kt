package refresh

import reducer.Reducer

/**
 * Messages are Unit, so they carry no data and change no state.
 */
internal class RefreshMessageHandler() :
    Reducer<Unit, AutoRefreshState, AutoRefreshMessage, AutoRefreshEffect>() {

    override fun Scope.handleMessage(message: Unit) {
        // A refresh message changes nothing here.
    }
}
