package app.mvp

/**
 * Marks a presenter of the app's screens.
 */
interface Presenter
