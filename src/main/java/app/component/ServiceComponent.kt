package app.component

/**
 * The component an ActivityComponent / ServiceComponentProvider hands out; no caller reads a member of it.
 */
interface ServiceComponent
