/*
 * A static forwarder that cannot be instantiated; the condition, template and arguments reach
 * Hilt's checkState unchanged.
 */
package hilt;

import dagger.hilt.internal.Preconditions;

/** Hilt's Preconditions under the name the generated bases call. */
public final class Checks {
  private Checks() {
  }

  public static void checkState(boolean expression, String errorMessageTemplate, Object... args) {
    Preconditions.checkState(expression, errorMessageTemplate, args);
  }
}
