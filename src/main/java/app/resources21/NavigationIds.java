/*
 * Holds two named int identifiers three apart; neither holds 2131820552 or 2131820553.
 */
package app.resources21;

public final class NavigationIds {
  public static int navigation_autocomplete = 2131820551;
  
  public static int navigation_firstvisit = 2131820554;
}
