/*
 * Holds a year and month picked in a date dialog and keeps them within optional minimum and
 * maximum dates. initDates posts the year to primaryValue and the month to secondaryValue, and
 * stores both limits. combinedDate merges the two into the first day of that month. dateObserver
 * clamps the result and posts the clamped year and month back when they differ. displayValues
 * reads the same clamped pair on demand. The observer is attached forever in init and removed in
 * onCleared, since a ViewModel has no lifecycle owner to detach it.
 */
package com.stepstone.base.common.component.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.extensions.combineLiveData
import app.extensions.getMonth
import app.extensions.getYear
import com.stepstone.base.util.DateUtils
import com.stepstone.base.util.SCTimeUtil
import kotlin.properties.Delegates
import org.joda.time.LocalDate
import java.util.Calendar
import toothpick.InjectConstructor

@InjectConstructor
class SCDateDialogViewModel(
    timeUtil: SCTimeUtil
) : ViewModel() {
    val dateOptions: MutableLiveData<Array<String>> =
        MutableLiveData(timeUtil.getMonthNames())

    val secondaryValue: MutableLiveData<Int> by lazy { MutableLiveData() }
    val primaryValue: MutableLiveData<Int> by lazy { MutableLiveData() }

    val minDateValue: MutableLiveData<Int?> by lazy { MutableLiveData() }
    val maxDateValue: MutableLiveData<Int?> by lazy { MutableLiveData() }

    /**
     * Each assignment pushes only the limit's year, or null when cleared, to minDateValue through
     * setValue, so it has to run on the main thread.
     */
    var minDateLimit: LocalDate? by Delegates.observable<LocalDate?>(null) { _, _, newValue ->
        minDateValue.value = newValue?.year
    }
    var maxDateLimit: LocalDate? by Delegates.observable<LocalDate?>(null) { _, _, newValue ->
        maxDateValue.value = newValue?.year
    }

    /**
     * Falls back to today while the combined date is unset, then clamps it, so with a maximum of
     * 2020-06-15 and a combined 2021-03-01 the pair comes from 2020-06-15.
     */
    val displayValues: Pair<Int, Int>
        get() = alignDate(combinedDate.value ?: LocalDate.now())?.let { DateUtils.toYearMonthPair(it) }
            ?: DateUtils.toYearMonthPair(LocalDate.now())

    private val dateObserver = Observer<LocalDate> { date ->
        alignDate(date)?.let {
            applyAlignedDate(it)
        }
    }

    /**
     * Yields today until both month and year are non-null, otherwise the first day of that month,
     * so a pick of any day in a month always lands on day one.
     */
    private val combinedDate = combineLiveData(
        secondaryValue,
        primaryValue
    ) { monthOption, yearOption ->
        if (yearOption == null || monthOption == null) {
            LocalDate.now()
        } else {
            DateUtils.createFirstDayOfMonth(yearOption, monthOption)
        }
    }

    init {
        combinedDate.observeForever(dateObserver)
    }

    // Clamps the date to the configured min/max limits.
    private fun alignDate(dateToAlign: LocalDate): LocalDate? {
        // The minimum is checked first, and a clamped date becomes the limit itself rather than
        // its month's first day, e.g. a minimum of 2022-03-15 turns 2022-01-01 into 2022-03-15.
        return when {
            dateToAlign.isBeforeMinDate() -> minDateLimit
            dateToAlign.isAfterMaxDate() -> maxDateLimit
            else -> dateToAlign
        }
    }

    private fun applyDate(date: Calendar) =
        setDisplayValues(date.getYear(), date.getMonth())

    /**
     * An unset limit makes this false, so a missing bound never clamps.
     */
    private fun LocalDate.isBeforeMinDate(): Boolean =
        minDateLimit?.let { this.isBefore(it) } ?: false

    private fun LocalDate.isAfterMaxDate(): Boolean =
        maxDateLimit?.let { this.isAfter(it) } ?: false

    private fun applyMaxDate(date: Calendar) {
        maxDateLimit = LocalDate(date)
    }

    private fun applyMinDate(date: Calendar) {
        minDateLimit = LocalDate(date)
    }

    private fun setDisplayValues(originalPrimaryValue: Int, originalSecondaryValue: Int) {
        // postValue delivers later on the main thread, so combinedDate and displayValues do not
        // yet reflect these values when this returns.
        primaryValue.postValue(originalPrimaryValue)
        secondaryValue.postValue(originalSecondaryValue)
    }

    private fun applyAlignedDate(date: LocalDate) {
        // Skips posting when the clamped date already matches in year and month, which stops the
        // observer from re-posting the same values in a loop.
        if (combinedDate.value?.let { DateUtils.toYearMonthPair(it) } == DateUtils.toYearMonthPair(date)) return
        val (primaryItem, secondaryItem) = DateUtils.toYearMonthPair(date)
        setDisplayValues(primaryItem, secondaryItem)
    }

    /**
     * The limits are set synchronously while the date is only posted, so both bounds are already
     * in place when the posted date reaches the observer and is clamped.
     */
    fun initDates(date: Calendar, minDate: Calendar, maxDate: Calendar) {
        applyDate(date)
        applyMinDate(minDate)
        applyMaxDate(maxDate)
    }

    override fun onCleared() {
        super.onCleared()
        combinedDate.removeObserver(dateObserver)
    }
}
