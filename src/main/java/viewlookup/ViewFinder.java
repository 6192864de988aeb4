/*
 * Adds no members. The private constructor leaves only the inherited static lookup to call.
 */
package viewlookup;

/**
 * The binding view finder under the name some bindings import.
 */
public final class ViewFinder extends viewutils.ViewFinder {
    private ViewFinder() {
    }
}
