package app.mvp

/**
 * The view of a language choice: the presenter calls nothing on it, it only marks what the view
 * is.
 */
interface SettingsLanguageView : BaseView
