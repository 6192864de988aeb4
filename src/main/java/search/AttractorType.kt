/*
 * Enumerates the attractor kinds; None here is a type value, separate from AttractorState.None.
 */
package search

/**
 * What is put into the result list after its first offer to draw the user to recommendations or
 * to logging in.
 */
enum class AttractorType {
    None,
    LoginBanner,
    InfoBanner,
    Recommendations,
    Bait,
    BaitFake
}
