/*
 * Declares a fragment whose only own behaviour is naming its layout through getLayoutResId.
 */
package profilesection

import app.hilt.BaseHiltFragment
import app.resources10.LayoutIds

/**
 * The profile section's Hilt fragment: what the profile tab shows for a logged-in user until a
 * section is opened in its place. Its members are injected by the fragment component.
 */
class ProfileSectionNavigatorMarker : BaseHiltFragment() {
    /**
     * Points at the authorized profile section layout.
     */
    override fun getLayoutResId(): Int = LayoutIds.sc_fragment_profile_section_authorized
}
