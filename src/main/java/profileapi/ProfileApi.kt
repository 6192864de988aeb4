package profileapi

/**
 * Retrofit service of the harmonized profile endpoints. The app creates it from its ApiClient but calls none of
 * its endpoints yet, so it declares none.
 */
interface ProfileApi
