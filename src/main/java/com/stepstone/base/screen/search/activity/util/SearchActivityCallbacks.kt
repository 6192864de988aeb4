package com.stepstone.base.screen.search.activity.util

/**
 * Implemented by the activity that hosts the home tabs (the bottom navigation); the tab fragments
 * require their host to be one.
 */
interface SearchActivityCallbacks
