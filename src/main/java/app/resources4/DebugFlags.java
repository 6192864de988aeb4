package app.resources4;

public final class DebugFlags {

  public static final boolean defaultEnabled = true;

  /**
   * final fixes only the array reference. All readers share its elements.
   */
  public static final String[] supportedLocales = {"en"};

}
