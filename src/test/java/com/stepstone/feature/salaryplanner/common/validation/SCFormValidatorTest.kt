/*
 * Checks that SCFormValidator calls validate on every field and counts the form as valid only
 * while every field's current state is Valid. A field that has not been checked yet, in the
 * Pending state, also keeps the form invalid.
 */
package com.stepstone.feature.salaryplanner.common.validation

import il.Validatable
import il.ValidationState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SCFormValidatorTest {

    /**
     * Each validate call increases the counter and sets the state to the preset outcome; tests may
     * also set state directly.
     */
    private class Field(private val onValidate: ValidationState) : Validatable {
        var state: ValidationState = ValidationState.Pending
        var validations = 0

        override fun validate() {
            validations++
            state = onValidate
        }

        override fun state(): ValidationState = state

        override fun errorMessages(): List<Any> = emptyList()
    }

    @Test
    fun formIsValidOnlyWhenEveryFieldValidatedAsValid() {
        val hours = Field(ValidationState.Valid)
        val jobType = Field(ValidationState.Error(1))
        val validator = SCFormValidator().apply { setValidatables(listOf(hours, jobType)) }

        assertFalse("fields not checked yet do not make a valid form", validator.isValid())

        validator.validateAll()
        assertEquals(1, hours.validations)
        assertEquals(1, jobType.validations)
        assertFalse(validator.isValid())

        // isValid reads the current states without validating again: validations is still 1 when
        // the form turns valid here.
        jobType.state = ValidationState.Valid
        assertTrue(validator.isValid())
    }
}
