/*
 * Abstract name-value pair; AddResponseHeaderInterceptor subclasses it for each response header.
 */
package network.headers

/**
 * One header of an HTTP response, as a name and its value.
 */
abstract class ResponseHeader {
    abstract fun getName(): String
    abstract fun getValue(): String
}
