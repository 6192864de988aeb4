package sectionview

/** The profile section's Hilt fragment, under the name the profile navigator imports. */
typealias ProfileSectionNavigatorMarker = profilesection.ProfileSectionNavigatorMarker
