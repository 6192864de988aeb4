package app.usecase

/**
 * Interface for a Use Case (Interactor in terms of Clean Architecture).
 * This interface represents a execution unit for different use cases (this means any use case
 * in the application should implement this contract).
 *
 *
 * By convention each UseCase implementation returns the result directly
 * and blocks the calling thread until it is available.
 *
 * @param <Results> the result type returned when executing UseCase
 * @param <Params> the input parameters type necessary to execute UseCase
 */
interface BlockingUseCase<Results, Params> {

    /**
     * Executes the use case synchronously and returns its result.
     *
     * @param params Parameters (Optional) used to build/execute this use case.
     */
    fun executeBlocking(params: Params? = null): Results
}
