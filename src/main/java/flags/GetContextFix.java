/*
 * A static forwarder that cannot be instantiated; isDisabled passes the context straight to Hilt's
 * check.
 */
package flags;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's FragmentGetContextFix under the name the generated fragment bases call. */
public final class GetContextFix {
  private GetContextFix() {
  }

  public static boolean isDisabled(Context context) {
    return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
  }
}
