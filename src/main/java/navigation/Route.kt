package navigation

/**
 * A destination of the app's navigation graph, as app.navigation2.DeepLinkListener reports it.
 */
interface Route
