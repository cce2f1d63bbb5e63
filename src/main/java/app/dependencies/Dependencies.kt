package app.dependencies

/**
 * Marker of the dependency holders a component is built from (ActivityComponent, AppDependencies).
 */
interface Dependencies
