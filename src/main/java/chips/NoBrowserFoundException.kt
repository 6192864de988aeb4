/*
 * Reports that no intent handler was found for opening a web browser.
 */
package chips

class NoBrowserFoundException : Exception("Cannot find open Web Browser intent handler")
