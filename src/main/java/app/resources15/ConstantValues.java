/*
 * Holds two ints, NONE as 0 and LIMIT as 13. Both are set in a static block rather than at
 * declaration, so neither is a compile-time constant or usable as a switch case label.
 */
package app.resources15;

public class ConstantValues {
  public static final int NONE;

  public static final int LIMIT;

  static {
    NONE = 0;
    LIMIT = 13;
  }
}
