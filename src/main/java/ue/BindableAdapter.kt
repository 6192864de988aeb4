/*
 * Contract only; T is the whole content type, passed in one call.
 */
package ue

/**
 * An adapter whose content a layout binds: setData replaces what it shows.
 */
interface BindableAdapter<T> {
    fun setData(data: T)
}
