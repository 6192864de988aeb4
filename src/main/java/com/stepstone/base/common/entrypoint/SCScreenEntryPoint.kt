/*
 * Declares the marker type for screen entry points and the two helpers that every entry point's
 * CREATOR is built from.
 */
package com.stepstone.base.common.entrypoint

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a screen was opened from; passed in intents and arguments, and read by the tracking code.
 */
interface SCScreenEntryPoint : Parcelable

/**
 * Creator for an entry point: [read] rebuilds it from the values that its writeToParcel wrote.
 */
internal inline fun <reified T> entryPointCreator(crossinline read: (Parcel) -> T): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        // Hands the parcel straight to the caller's lambda, which must read values in the order
        // writeToParcel wrote them.
        override fun createFromParcel(source: Parcel): T = read(source)

        // arrayOfNulls needs the reified T to create an array of the right element type, which is
        // why both helpers are inline with a reified parameter.
        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }

/**
 * Creator for an entry point without state: nothing is written, and reading gives back the single
 * instance, so entry points compare by identity after a round trip.
 */
internal inline fun <reified T> singleEntryPointCreator(instance: T): Parcelable.Creator<T> =
    entryPointCreator { instance }
