package legacyprofile

/**
 * Retrofit service of the legacy profile endpoints. The app creates it from its ApiClient but calls none of
 * its endpoints yet, so it declares none.
 */
interface LegacyProfileApi
