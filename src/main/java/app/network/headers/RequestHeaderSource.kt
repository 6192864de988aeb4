/*
 * Subtype of RequestHeaderProvider that adds no members of its own.
 */
package app.network.headers

interface RequestHeaderSource : RequestHeaderProvider
