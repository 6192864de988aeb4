package api

/**
 * Retrofit service of the login endpoints. The app creates it from its ApiClient but calls none of
 * its endpoints yet, so it declares none.
 */
interface LoginApi
