// Stand-in for the Tealium tag management SDK (not served): remote commands that the tag manager may call in the app.
package remotecommands

import tagging.LanguageApi
import tagging.TrackingDispatchers

val TrackingDispatchers.RemoteCommands: String get() = TrackingDispatchers.REMOTE_COMMANDS

/** Null unless the remote commands dispatcher was configured. */
val LanguageApi.remoteCommands: RemoteCommandDispatcher? get() = remoteCommandDispatcher

abstract class RemoteCommand(val commandName: String, val description: String?)

class RemoteCommandDispatcher {
    private val commands = mutableMapOf<String, RemoteCommand>()

    fun add(command: RemoteCommand) {
        commands[command.commandName] = command
    }
}
