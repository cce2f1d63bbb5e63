/*
 * One function object that serves two effects, chosen by type. Type 0 handles a failed favourite
 * request: a RevoErrorFailure posts a retry event, and any other error posts its title as a
 * message. Then the favourite id in key is removed from the view model's pending ids. Any other
 * type adds key as an observer on the lifecycle in target and returns an ObserverDisposable built
 * from both.
 */
package app.favourites.ui

import androidx.lifecycle.LifecycleObserver as H_2
import androidx.lifecycle.Lifecycle
import app.compose.ObserverDisposable
import app.store.ErrorOutcome
import ru.briverio.profile.favourites.presentation.FavouritesViewModel

class FavouritesEffectFunction(val target: Any, val type: Int, val key: Any): Function1<Any?, Any?> {

    override operator fun invoke(value: Any?): Any? {
        return when (type) {
            0 -> {
                target as FavouritesViewModel
                // key and value must be a String and an ErrorOutcome for type 0, or these casts
                // throw.
                val favouriteId = key as String
                val error = value as ErrorOutcome
                if (error is ErrorOutcome.RevoErrorFailure) {
                    target.events.postValue(FavouritesViewModel.FavouritesEvent.ShowRetry)
                } else {
                    target.messages.postValue(error.title)
                }
                // Runs after either branch, so the id leaves the pending set whether a retry or a
                // message is shown.
                target.pendingIds.remove(favouriteId)
            }
            else -> {
                val lifecycle = target as Lifecycle
                val observer = key as H_2
                lifecycle.addObserver(observer)
                ObserverDisposable(lifecycle, observer)
            }
        }
    }
}
