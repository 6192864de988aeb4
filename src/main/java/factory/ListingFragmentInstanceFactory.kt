package factory

/**
 * Creates the listing screen's fragments in the listing activity's scope; bound in the
 * single-listing activity module.
 */
interface ListingFragmentInstanceFactory
