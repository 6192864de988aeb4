/*
 * Updates LiveData lists by copying the value, changing the copy and assigning it back, so
 * observers get a new list. zipLiveData keeps each source's latest value for combineLiveData.
 */
package app.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

fun <T> MutableLiveData<MutableList<T>>.appendToLiveList(item: T) {
    val list = getListOrEmpty()
    list.add(item)
    // Assigning value calls setValue, which must run on the main thread.
    value = list
}

fun <T> MutableLiveData<MutableList<T>>.removeFromLiveList(item: T) {
    val list = getListOrEmpty()
    list.remove(item)
    value = list
}

fun <T> MutableLiveData<MutableList<T>>.getListOrEmpty(): MutableList<T> {
    val list = value
    // The copy leaves the list observers already hold unchanged; a null value yields a fresh empty
    // list.
    return list?.toMutableList() ?: mutableListOf()
}

fun <A, B, R> combineLiveData(a: LiveData<A>, b: LiveData<B>, combiner: (A, B) -> R): LiveData<R> =
        a.zipLiveData(b).map { (first, second) -> combiner(first, second) }

// Emits a pair once both sources hold a non-null value; a null from either source clears the result.
fun <A, B> LiveData<A>.zipLiveData(b: LiveData<B>): LiveData<Pair<A, B>> {
    val result = MediatorLiveData<Pair<A, B>>()
    result.apply {
        var lastA: A? = null
        var lastB: B? = null

        addSource(this@zipLiveData) { valueA ->
            if (valueA == null && value != null) {
                value = null
            }
            lastA = valueA
            if (valueA != null && lastB != null) {
                // For example, A emits 1 while B holds "x", so the result becomes (1, "x").
                value = valueA to lastB!!
            }
        }
        addSource(b) { valueB ->
            if (valueB == null && value != null) {
                value = null
            }
            lastB = valueB
            if (lastA != null && valueB != null) {
                value = lastA!! to lastB!!
            }
        }
    }

    return result
}
