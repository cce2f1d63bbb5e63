package navigation

/**
 * One step for the command-queue Navigator (ForwardCommand, ReplaceCommand, BackCommand).
 */
interface NavigationCommand
