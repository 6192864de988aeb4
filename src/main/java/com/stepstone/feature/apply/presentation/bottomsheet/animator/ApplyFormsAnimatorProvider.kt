/*
 * Builds apply-button animation controllers, one factory method per returned controller type.
 * Every call creates a new controller from the injected ApplyButtonConfig and
 * SCResourcesRepository, the caller's apply type details and, where asked for, the screen type.
 * The shared ButtonPropertiesApplier and ButtonAnimator instances are passed in wherever a
 * controller takes them. Several controllers also get the one ApplyButtonController that this
 * provider creates, so that object is the only state the provider holds.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator

import app.apply.animation.ApplyButtonController
import app.apply.animation.ApplyNativeTransitionController
import app.apply.animation.ApplyPreparingTransitions
import app.apply.animation.ApplyScreenType
import app.apply.animation.ApplyScreeningTransitions
import app.apply.animation.ApplyWebButtonController
import app.apply.animation.AtsiApplyButtonController
import app.apply.animation.ButtonAnimator
import app.apply.animation.ButtonPropertiesApplier
import app.apply.animation.ErrorApplyScreen
import app.apply.animation.LoadingApplyScreen
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import toothpick.InjectConstructor

@InjectConstructor
internal class ApplyFormsAnimatorProvider(
    private val applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
) {

    /**
     * Created once per provider and passed to the ErrorApplyScreen, LoadingApplyScreen,
     * ApplyNativeTransitionController and ApplyScreeningTransitions this provider builds, so those
     * controllers share one instance.
     */
    private val defaultAnimatorParams = ApplyButtonController(
        ButtonPropertiesApplier.instance,
        ButtonAnimator.instance
    )

    /**
     * Returns a new ErrorApplyScreen with the full set of dependencies: config, resources, shared
     * controller, type details, screen type, applier and animator.
     */
    fun createApplyFormsPagerAnimator(
        applyTypeDetails: SCApplyTypeDetails,
        applyScreenType: ApplyScreenType
    ) = ErrorApplyScreen(
        applyButtonConfig = applyButtonConfig,
        resourcesRepository = resourcesRepository,
        defaultAnimatorParams = defaultAnimatorParams,
        applyTypeDetails = applyTypeDetails,
        applyScreenType = applyScreenType,
        buttonPropertiesApplier = ButtonPropertiesApplier.instance,
        buttonAnimator = ButtonAnimator.instance
    )

    /**
     * Returns a new LoadingApplyScreen with the same set of arguments as the ErrorApplyScreen
     * factory.
     */
    fun createApplyFormsSlideAnimator(
        applyTypeDetails: SCApplyTypeDetails,
        applyScreenType: ApplyScreenType
    ) = LoadingApplyScreen(
        applyButtonConfig = applyButtonConfig,
        resourcesRepository = resourcesRepository,
        defaultAnimatorParams = defaultAnimatorParams,
        applyTypeDetails = applyTypeDetails,
        applyScreenType = applyScreenType,
        buttonPropertiesApplier = ButtonPropertiesApplier.instance,
        buttonAnimator = ButtonAnimator.instance
    )

    /**
     * Returns a new ApplyNativeTransitionController, again with the full set of arguments.
     */
    fun createApplyFormsFadeAnimator(
        applyTypeDetails: SCApplyTypeDetails,
        applyScreenType: ApplyScreenType
    ) = ApplyNativeTransitionController(
        applyButtonConfig = applyButtonConfig,
        resourcesRepository = resourcesRepository,
        defaultAnimatorParams = defaultAnimatorParams,
        applyTypeDetails = applyTypeDetails,
        applyScreenType = applyScreenType,
        buttonPropertiesApplier = ButtonPropertiesApplier.instance,
        buttonAnimator = ButtonAnimator.instance
    )

    /**
     * ApplyPreparingTransitions takes only the config, the type details and the properties
     * applier. It gets no resources, no shared controller and no screen type.
     */
    fun createApplyFormsCollapseAnimator(
        applyTypeDetails: SCApplyTypeDetails
    ) = ApplyPreparingTransitions(
        applyButtonConfig = applyButtonConfig,
        applyTypeDetails = applyTypeDetails,
        buttonPropertiesApplier = ButtonPropertiesApplier.instance
    )

    /**
     * ApplyScreeningTransitions takes the shared controller and the resources but no screen type,
     * applier or animator.
     */
    fun createApplyFormsExpandAnimator(
        applyTypeDetails: SCApplyTypeDetails
    ) = ApplyScreeningTransitions(
        applyButtonConfig = applyButtonConfig,
        resourcesRepository = resourcesRepository,
        defaultAnimatorParams = defaultAnimatorParams,
        applyTypeDetails = applyTypeDetails
    )

    /**
     * Uses nothing injected into this provider, only the shared properties applier.
     */
    fun createSimpleAnimator() = AtsiApplyButtonController(
        buttonPropertiesApplier = ButtonPropertiesApplier.instance
    )

    /**
     * ApplyWebButtonController gets the applier and the animator directly but not the shared
     * default controller.
     */
    fun createApplyFormAnimator(
        applyTypeDetails: SCApplyTypeDetails,
        applyScreenType: ApplyScreenType
    ) = ApplyWebButtonController(
        applyButtonConfig = applyButtonConfig,
        resourcesRepository = resourcesRepository,
        applyTypeDetails = applyTypeDetails,
        applyScreenType = applyScreenType,
        buttonPropertiesApplier = ButtonPropertiesApplier.instance,
        buttonAnimator = ButtonAnimator.instance
    )
}
