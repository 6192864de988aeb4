// Stand-in for the Tealium tag management SDK (not served): the names of its modules.
package modules

object TrackingModules {
    const val VisitorService = "VisitorService"
}
