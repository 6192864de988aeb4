package app.mvp

/**
 * A view that has a loading state; the screens that extend it add how the state is shown.
 */
interface LoadingView
