package events

/**
 * One tracked event on its way to the dispatchers. Policies only decide whether it goes out; they
 * read nothing from it yet.
 */
interface Dispatch
