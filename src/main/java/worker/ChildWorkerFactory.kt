package worker

/** The worker factory contract, under the name these files import. */
typealias ChildWorkerFactory = workerfactory.ChildWorkerFactory
