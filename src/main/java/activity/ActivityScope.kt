package activity

/** The same scope annotation as di.ActivityScope, under the name these files import. */
typealias ActivityScope = di.ActivityScope
