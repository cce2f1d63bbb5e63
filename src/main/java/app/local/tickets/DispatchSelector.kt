/*
 * Switches on the mode given at construction. Mode 0 returns the negated b of a command. Any other
 * mode reads DashboardScreenDependencies from a fragment's dependencies and builds a
 * DashboardComponent from them.
 */
package app.local.tickets

import androidx.fragment.app.Fragment
import app.common2.fragmentDependencies
import app.model.relations.CommandWithAttachments
import dashboard2.DashboardComponent
import ru.briverio.dashboard.di.DashboardScreenDependencies

class DispatchSelector(
    private val commandId: Int
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        return when (commandId) {
            0 -> -(p1 as CommandWithAttachments).command.b
            else -> {
                val dependencies = (p1 as Fragment).fragmentDependencies()
                    .get(DashboardScreenDependencies::class.java) as DashboardScreenDependencies
                DashboardComponent(dependencies)
            }
        }
    }
}
