package factory

/**
 * Built afresh by PresenterProvider.get(); no caller reads a member of it.
 */
class Presenter
