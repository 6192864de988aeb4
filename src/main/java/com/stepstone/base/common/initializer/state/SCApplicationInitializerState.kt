/*
 * Base for startup states that run with the initializer executor as their state context.
 */
package com.stepstone.base.common.initializer.state

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import statemachine.State

abstract class SCApplicationInitializerState : State<SCApplicationInitializerExecutor>()
