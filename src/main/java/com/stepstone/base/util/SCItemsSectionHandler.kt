/*
 * Declares an empty singleton class with no members or behaviour.
 */
package com.stepstone.base.util

import javax.inject.Singleton

@Singleton
class SCItemsSectionHandler
