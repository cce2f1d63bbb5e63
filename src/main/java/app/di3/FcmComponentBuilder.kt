package app.di3

import ru.briverio.common.di.FcmDependencies

/** The push service's component, built from the dependencies the application registers for it. */
class FcmComponentBuilder(val dependencies: FcmDependencies)
