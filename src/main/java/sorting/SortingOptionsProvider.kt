/*
 * Returns a list, so an implementation may offer any subset of SortingOption.
 */
package sorting

/**
 * The sorting options the result list offers, in the order they are shown.
 */
interface SortingOptionsProvider {
    fun getSortingOptions(): List<SortingOption>
}
