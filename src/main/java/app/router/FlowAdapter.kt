package app.router

import app.navigation.Navigation
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace

/** Turns a screen's navigation into the command the desk's router runs (navigation.Router.send). */
object FlowAdapter {
    fun toCommand(navigation: Navigation): Command =
        if (navigation.mode == 1) Forward(navigation.screen) else Replace(navigation.screen)
}
