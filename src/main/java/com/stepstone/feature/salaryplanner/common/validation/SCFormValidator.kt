/*
 * Keeps a list of Validatable fields for a form. It merges their error messages into a
 * MediatorLiveData and reports whether the form is valid. setValidatables must run before
 * validateAll or isValid, because validatables is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.stepstone.feature.salaryplanner.common.validation

import androidx.lifecycle.MediatorLiveData
import com.stepstone.base.core.common.extension.setErrors
import il.Validatable
import il.ValidationState
import toothpick.InjectConstructor

@InjectConstructor
open class SCFormValidator {
  private lateinit var validatables: List<Validatable>
  private val errors = MediatorLiveData<Any>()

  /**
   * Collects messages in list order, one field after another. It runs only from setValidatables,
   * so the errors reflect what each field returned at that moment.
   */
  private fun updateErrors(validatables: List<Validatable>) {
    val messages = mutableListOf<Any>()

    validatables.forEach { validatable ->
      messages.addAll(validatable.errorMessages())
    }

    errors.setErrors(messages)
  }

  /**
   * Runs validate on every field but does not refresh errors itself.
   */
  fun validateAll() {
    validatables.forEach { it.validate() }
  }

  fun isValid(): Boolean {
    // Returns true only when every validatable is Valid; an empty list gives true.
    return validatables.all { it.state() == ValidationState.Valid }
  }

  fun setValidatables(validatables: List<Validatable>) {
    this.validatables = validatables
    updateErrors(validatables)
  }
}
