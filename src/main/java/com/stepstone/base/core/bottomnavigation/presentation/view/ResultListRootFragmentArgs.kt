/*
 * Typed wrapper for one optional navigation argument, appEntranceSource, filled from a Bundle by
 * fromBundle. If the Bundle lacks the key, the argument is null, just like the default value.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class ResultListRootFragmentArgs(
  public val appEntranceSource: String? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun fromBundle(bundle: Bundle): ResultListRootFragmentArgs {
      bundle.classLoader = ResultListRootFragmentArgs::class.java.classLoader
      // A key stored with a null value also produces null.
      val __appEntranceSource : String? = if (bundle.containsKey("appEntranceSource")) {
          bundle.getString("appEntranceSource")
        } else {
          null
        }
      return ResultListRootFragmentArgs(
        __appEntranceSource,
      )
    }
  }
}
