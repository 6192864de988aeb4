/*
 * Suspend source of one optional request header; null means no header.
 */
package app.network.headers

interface RequestHeaderProvider {
    suspend fun provideHeader(): RequestHeader?
}
