package com.stepstone.base.core.ui.utils.extensions

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/** The group's child views, in order. */
val ViewGroup.childViews: List<View>
    get() = children.toList()
