package statemachine

/**
 * Marks an object whose behaviour is held by a state of type [S], set through its [StateHelper].
 */
interface StateOwner<S>
