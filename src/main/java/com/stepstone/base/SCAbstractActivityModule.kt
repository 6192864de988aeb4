/*
 * Base Toothpick activity module that binds the given activity as both SCActivity and
 * BaseActivity, so either type resolves to it.
 */
package com.stepstone.base

import activity.BaseActivity
import android.app.Activity
import com.stepstone.base.common.activity.SCActivity
import toothpick.ktp.extension.bind
import toothpick.smoothie.module.SmoothieActivityModule

abstract class SCAbstractActivityModule(activity: Activity) : SmoothieActivityModule(activity) {
    init {
        // Throws ClassCastException unless the activity is an SCActivity.
        bind<SCActivity>().toInstance(activity as SCActivity)
        bind<BaseActivity>().toInstance(activity)
    }
}
