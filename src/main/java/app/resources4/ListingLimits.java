/*
 * Fixes listing count bounds as constants: minimum 0, maximum 14.
 */
package app.resources4;

public class ListingLimits {

  public static final int minCount = 0;

  public static final int maxCount = 14;

}
