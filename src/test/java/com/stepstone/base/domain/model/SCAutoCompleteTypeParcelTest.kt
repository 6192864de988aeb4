/*
 * Checks that SCAutoCompleteType values survive being put into an Intent extra, written to a
 * Parcel and read back, the way they travel to the autocomplete screen. roundTrip does the write
 * and the read, and the test compares the plain values by identity and Languages by equality.
 */
package com.stepstone.base.domain.model

import android.content.Intent
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCAutoCompleteTypeParcelTest {

    private fun roundTrip(type: SCAutoCompleteType): SCAutoCompleteType? {
        val parcel = Parcel.obtain()
        try {
            Intent().putExtra("componentType", type).writeToParcel(parcel, 0)
            // Rewinds to the start, so the Intent is read from what was just written.
            parcel.setDataPosition(0)
            val intent = Intent.CREATOR.createFromParcel(parcel)
            // The extras Bundle needs a class loader that can load SCAutoCompleteType before the
            // extra can be read.
            intent.setExtrasClassLoader(javaClass.classLoader)
            return intent.getParcelableExtra("componentType")
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun `a type sent to the autocomplete screen comes back as the same type`() {
        assertSame(SCAutoCompleteType.SearchBarWhere, roundTrip(SCAutoCompleteType.SearchBarWhere))
        assertSame(SCAutoCompleteType.JobTittle, roundTrip(SCAutoCompleteType.JobTittle))
        assertEquals(
            SCAutoCompleteType.Languages(listOf("en", "de")),
            roundTrip(SCAutoCompleteType.Languages(listOf("en", "de")))
        )
    }
}
