/*
 * Holds the optional appEntranceSource argument for the settings root and rebuilds it from a
 * Bundle. A missing key yields null, the same as the default.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class SettingsRootFragmentArgs(
  public val appEntranceSource: String? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun fromBundle(bundle: Bundle): SettingsRootFragmentArgs {
      bundle.classLoader = SettingsRootFragmentArgs::class.java.classLoader
      // A key stored with a null value also ends up as null.
      val __appEntranceSource : String? = if (bundle.containsKey("appEntranceSource")) {
          bundle.getString("appEntranceSource")
        } else {
          null
        }
      return SettingsRootFragmentArgs(
        __appEntranceSource,
      )
    }
  }
}
