/*
 * Tells whether the device runs at least Android Q or S.
 */
package platform

import android.os.Build

fun isDeviceApiAtLeastQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

fun isDeviceApiAtLeastS(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
