/*
 * Both methods forward to the same unchecked cast, so neither checks the type; a mismatch surfaces
 * only where the result is used.
 */
package hilt;

import dagger.hilt.internal.UnsafeCasts;

/** Hilt's UnsafeCasts under the name the generated bases call. */
public final class Casts {
  private Casts() {
  }

  public static <T> T unsafeCast(Object object) {
    return UnsafeCasts.unsafeCast(object);
  }

  public static <T> T cast(Object object) {
    return UnsafeCasts.unsafeCast(object);
  }
}
