/*
 * Holds build switches as static final values: ten follow BuildConfig.DEBUG, while defaultEnabled,
 * animationsDisabled and supportedLocales are fixed.
 */
package app.resources4;

import app.search.behavior.BuildConfig;

public final class DebugFlags {

  public static final boolean defaultEnabled = true;

  public static final String[] supportedLocales = {"en"};

  // Build switches; the values follow the build type, so a release build has every debug tool off.
  public static final boolean IS_DEBUG_VERSION = BuildConfig.DEBUG;

  public static final boolean isEnabled = BuildConfig.DEBUG;

  public static final boolean IS_RELEASE = !BuildConfig.DEBUG;

  public static final boolean isReleaseBuild = IS_RELEASE;

  public static final boolean enforceSsl = !BuildConfig.DEBUG;

  /**
   * False in every build type, unlike the switches around it.
   */
  public static final boolean animationsDisabled = false;

  public static final boolean DISABLE_DEBUG_VIEW = !BuildConfig.DEBUG;

  public static final boolean disableDebugView = DISABLE_DEBUG_VIEW;

  /**
   * DEBUG_FLAG, longClickDisabled and HideDebugInfo copy DISABLE_DEBUG_VIEW: true in a release
   * build and false in a debug build.
   */
  public static final boolean DEBUG_FLAG = DISABLE_DEBUG_VIEW;

  public static final boolean longClickDisabled = DISABLE_DEBUG_VIEW;

  public static final boolean HideDebugInfo = DISABLE_DEBUG_VIEW;

}
