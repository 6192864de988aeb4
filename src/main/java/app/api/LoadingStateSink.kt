/*
 * Three no-argument callbacks: show loading, hide it, or show an error.
 */
package app.api

interface LoadingStateSink {
    fun showLoading()
    fun hideLoading()
    fun showError()
}
