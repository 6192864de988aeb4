package worker

/** The worker factory contract, under the name these files import. */
typealias WorkerFactory = workerfactory.ChildWorkerFactory
