/*
 * Module that supplies a string-keyed payload map from a suspending call.
 */
package app.core

interface PayloadModule : Module {

    suspend fun fetchPayload(): Map<String, Any>
}
