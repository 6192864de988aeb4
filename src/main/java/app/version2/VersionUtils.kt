package app.version2

import app.extensions.getOrDefault

// True if the first component of versionName that differs from the matching one of
// otherVersionName is lower; missing components count as 0.
fun isOlderThan(versionName: List<Int>, otherVersionName: List<Int>): Boolean {
    // Components past the end of the shorter list count as 0, so [1, 2] compares like [1, 2, 0].
    val maxSize = maxOf(versionName.size, otherVersionName.size)
    // The range is inclusive and also reads index maxSize; both sides give 0 there, so it never
    // decides the result.
    for (i in 0..maxSize) {
        val a = versionName.getOrDefault(i, 0)
        val b = otherVersionName.getOrDefault(i, 0)
        // An earlier higher component ends the loop, so [2, 0] against [1, 5] gives false at
        // index 0.
        if (a < b) {
            return true
        }
        if (a > b) {
            return false
        }
    }
    return false
}
