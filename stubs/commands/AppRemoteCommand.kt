// Stand-in for the Tealium tag management SDK (not served): the remote command that lets the tag manager reach the app.
package commands

import android.app.Application
import remotecommands.RemoteCommand

class AppRemoteCommand(val application: Application) : RemoteCommand("app", "Calls from the tag manager into the app")
