/*
 * Declares the application-wide Hilt component type as a set of interfaces. These cover
 * application injection through ApplicationInjector, the adapter module's dependencies, and Hilt's
 * fragment-context and activity-retained entry points. SingletonComponent and GeneratedComponent
 * serve as markers. The @Singleton annotation ties singleton-scoped bindings to this component.
 */
package com.stepstone.installed;

import com.stepstone.installed.di.HiltAdapterModule;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import injection.ApplicationInjector;

@Singleton
public abstract class SCInstalledApplication_HiltComponents$SingletonC implements ApplicationInjector,
    HiltAdapterModule.ModuleDependencies, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, SingletonComponent,
    GeneratedComponent {
}
