/*
 * Contract the fragment's component is cast to for profile-section injection.
 */
package app.hilt;

import profilesection.ProfileSectionNavigatorMarker;

public interface ComponentInjector {
    void injectProfileSection(ProfileSectionNavigatorMarker marker);
}
