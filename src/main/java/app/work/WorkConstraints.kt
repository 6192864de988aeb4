/*
 * WorkManager constraints that hold work until the device has a connected network.
 */
package app.work

import androidx.work.Constraints
import androidx.work.NetworkType

fun getConstraints(): Constraints = createConstraints()

private fun createConstraints() = Constraints.Builder()
    .setRequiredNetworkType(NetworkType.CONNECTED)
    .build()
