/*
 * Tests the Gson type adapter factories in SqlTypesSupport for java.sql.Date, Time and Timestamp.
 * Each test pins the default locale to US and the time zone to UTC so the formatted text is the
 * same on every machine. setUp saves the previous defaults and tearDown restores them so other
 * tests are unaffected. Dates are written as month-name day text, times as a 12-hour time of day,
 * and timestamps through the Gson's own date format. Unreadable text raises JsonSyntaxException,
 * and each factory returns null for any type but its own.
 */
package app.sqltypes

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.sql.Time
import java.sql.Timestamp
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class SqlTypesSupportTest {

    private lateinit var locale: Locale
    private lateinit var timeZone: TimeZone

    @Before
    fun setUp() {
        locale = Locale.getDefault()
        timeZone = TimeZone.getDefault()
        Locale.setDefault(Locale.US)
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        TimeZone.setDefault(timeZone)
    }

    /**
     * create returns null when a factory does not handle the type, hence the nullable result. The
     * default Gson has no custom date format.
     */
    private fun <T> adapter(factory: TypeAdapterFactory, type: Class<T>, gson: Gson = Gson()): TypeAdapter<T>? =
        factory.create(gson, TypeToken.get(type))

    /**
     * Builds epoch milliseconds for a UTC wall-clock time. clear() drops the current time's fields
     * so unset parts are zero, and the month is a zero-based Calendar constant.
     */
    private fun utc(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0, second: Int = 0, millis: Int = 0): Long =
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
            clear()
            set(year, month, day, hour, minute, second)
            set(Calendar.MILLISECOND, millis)
        }.timeInMillis

    @Test
    fun `a SQL date is written as its day and read back, null stays null`() {
        val dates = adapter(SqlTypesSupport.DATE_ADAPTER_FACTORY, java.sql.Date::class.java)!!
        val date = java.sql.Date(utc(2024, Calendar.MARCH, 5))

        // The day is written as quoted US text, and reading it back gives the same day at midnight
        // UTC.
        assertEquals("\"Mar 5, 2024\"", dates.toJson(date))
        assertEquals(date, dates.fromJson("\"Mar 5, 2024\""))
        assertEquals("null", dates.toJson(null))
        assertNull(dates.fromJson("null"))
    }

    @Test
    fun `a SQL date that cannot be read fails with a syntax error naming the text`() {
        val dates = adapter(SqlTypesSupport.DATE_ADAPTER_FACTORY, java.sql.Date::class.java)!!

        // Numeric year-month-day text does not match the expected day format.
        val error = assertThrows(JsonSyntaxException::class.java) { dates.fromJson("\"2024-03-05\"") }
        // The message quotes the input and names the target type.
        assertTrue(error.message!!.contains("'2024-03-05' as SQL Date"))
    }

    @Test
    fun `a SQL time keeps only its time of day, on a 12-hour clock`() {
        val times = adapter(SqlTypesSupport.TIME_ADAPTER_FACTORY, Time::class.java)!!

        // The 250 ms and the date part are dropped, and 14:07:09 becomes 02:07:09 PM.
        val json = times.toJson(Time(utc(2024, Calendar.MARCH, 5, 14, 7, 9, 250)))

        assertEquals("\"02:07:09 PM\"", json)
        // Reading the text back gives the same time of day on the epoch day.
        assertEquals(Time(utc(1970, Calendar.JANUARY, 1, 14, 7, 9)), times.fromJson(json))
    }

    @Test
    fun `a timestamp follows the date format of its Gson and keeps the milliseconds that format keeps`() {
        // The timestamp adapter takes this Gson's pattern, and with .SSS the 250 ms survive the
        // round trip.
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss.SSS").create()
        val timestamps = adapter(SqlTypesSupport.TIMESTAMP_ADAPTER_FACTORY, Timestamp::class.java, gson)!!
        val timestamp = Timestamp(utc(2024, Calendar.MARCH, 5, 14, 7, 9, 250))

        assertEquals("\"2024-03-05 14:07:09.250\"", timestamps.toJson(timestamp))
        assertEquals(timestamp, timestamps.fromJson("\"2024-03-05 14:07:09.250\""))
    }

    @Test
    fun `each factory serves its own SQL type only`() {
        // A plain java.util.Date is not served by the SQL date factory, and the other factories do
        // not serve neighbouring SQL types.
        assertNull(adapter(SqlTypesSupport.DATE_ADAPTER_FACTORY, java.util.Date::class.java))
        assertNull(adapter(SqlTypesSupport.TIME_ADAPTER_FACTORY, java.sql.Date::class.java))
        assertNull(adapter(SqlTypesSupport.TIMESTAMP_ADAPTER_FACTORY, Time::class.java))
    }
}
