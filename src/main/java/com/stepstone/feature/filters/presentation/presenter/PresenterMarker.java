/*
 * Declares an empty final class with no fields or methods, so it adds no behaviour of its own.
 */
package com.stepstone.feature.filters.presentation.presenter;

public final class PresenterMarker {
}
