/*
 * Holds one public, non-final static int, sc_navigation_login, valued 2131820556.
 */
package app.resources16;

public final class NavigationIds {
  public static int sc_navigation_login = 2131820556;
}
