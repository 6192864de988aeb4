// Stand-in for the marketing push SDK (not served): what the app's URL handler decides for a link.
package com.melvarel.sdk;

public enum SMUrlAction {
    ResumeNavigation,
    StopNavigation,
    StopNavigationAndExecuteDeeplink
}
