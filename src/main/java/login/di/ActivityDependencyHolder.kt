/*
 * Builds a LoginComponentImpl from the Activity's LoginScreenDependencies and gives that builder
 * to ResettableHolder as its creator.
 */
package login.di

import android.app.Activity
import app.common2.ResettableHolder
import app.common2.activityDependencies

object ActivityDependencyHolder : ResettableHolder<LoginInjector, Activity>(
    creator = { activity ->
        val dependencies = activityDependencies(activity).get(LoginScreenDependencies::class.java) as LoginScreenDependencies
        LoginComponentImpl(dependencies)
    }
)
