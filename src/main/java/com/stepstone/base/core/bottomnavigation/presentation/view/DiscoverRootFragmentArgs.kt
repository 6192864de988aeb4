/*
 * Typed holder for an optional appEntranceSource navigation argument. fromBundle reads it from a
 * Bundle and leaves it null when the key is missing, as the default does.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.os.Bundle
import androidx.navigation.NavArgs

data class DiscoverRootFragmentArgs(
  public val appEntranceSource: String? = null,
) : NavArgs {
  public companion object {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    public fun fromBundle(bundle: Bundle): DiscoverRootFragmentArgs {
      bundle.classLoader = DiscoverRootFragmentArgs::class.java.classLoader
      // A present-but-null key and an absent key both end up as null.
      val __appEntranceSource : String? = if (bundle.containsKey("appEntranceSource")) {
          bundle.getString("appEntranceSource")
        } else {
          null
        }
      return DiscoverRootFragmentArgs(
        __appEntranceSource,
      )
    }
  }
}
