package config

/**
 * Where this app build finds its backend and how it names itself to it.
 */
class AppConfig(
    /** Base URL of the main API; ends with '/'. */
    val apiUrl: String,
    /** Base URL of the sign-in service. */
    val authUrl: String,
    /** Base URL of the single sign-on pages. */
    val ssoUrl: String,
    /** Base URL of the public web site. */
    val publicUrl: String,
    /** Base URL of the older API facade. */
    val secondaryFacadeUrl: String,
    /** Host root of the older API facade; ends with '/'. */
    val secondaryBaseUrl: String,
    /** The facade's version path below "naps-facade/", such as "v4/". */
    val facadePath: String,
    /** Name of the cookie that carries the legacy session token. */
    val legacyAuthCookieName: String,
    /** The key that identifies this installation to the backend. */
    val serviceId: String,
    /** The app's name. */
    val name: String,
    /** The site (market) the app is set to, by its country code. */
    val siteName: String,
    /** Host name of the sign-in service. */
    val authHost: String,
    /** The API environment: "debug" in debug builds, else "production". */
    val environment: String,
    /** The app's version name. */
    val version: String,
    /** The language of the app's texts. */
    val language: String,
)
