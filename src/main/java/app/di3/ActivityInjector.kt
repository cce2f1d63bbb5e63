/*
 * Keeps a creator that turns an Activity into a MainActivityMembersInjector inside a
 * ResettableHolder. The shared instance builds it with GiftDependencyFactory(1).
 */
package app.di3

import android.app.Activity
import app.common2.ResettableHolder
import app.gift.GiftDependencyFactory

class ActivityInjector(creator: (Activity) -> MainActivityMembersInjector) :
    ResettableHolder<MainActivityMembersInjector, Activity>(creator) {

    companion object {
        /**
         * The cast throws ClassCastException if the factory's result is not a
         * MainActivityMembersInjector.
         */
        val instance = ActivityInjector { GiftDependencyFactory(1)(it) as MainActivityMembersInjector }
    }
}
