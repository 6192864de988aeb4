package app.mvp

/**
 * The view side of a screen that a presenter drives; each screen's interface adds its own calls.
 */
interface BaseView
