package locator

/** The same locator as injection.ServiceLocator, under the name these files import. */
typealias ServiceLocator = injection.ServiceLocator
