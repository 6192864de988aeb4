/*
 * Registers the database bindings with Toothpick. Both databases come from their providers with
 * providesSingleton, so each is built once, on first need. AttachmentDao and SkillDao are bound to
 * their _Impl classes as singletons, so every injection shares one instance.
 */
package com.stepstone.base.db.di

import app.data.dao.AttachmentDao
import app.data.dao.AttachmentDao_Impl
import app.data.dao.SkillDao
import app.data.dao.SkillDao_Impl
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.SCRoomDatabase
import toothpick.config.Module

/**
 * Binds the app's databases and their table access objects.
 */
class SCDatabaseModule : Module() {
    init {
        bind(SCDatabaseHelper::class.java).toProvider(SCDatabaseHelperProvider::class.java).providesSingleton()
        bind(SCRoomDatabase::class.java).toProvider(SCRoomDatabaseProvider::class.java).providesSingleton()
        bind(AttachmentDao::class.java).to(AttachmentDao_Impl::class.java).singleton()
        bind(SkillDao::class.java).to(SkillDao_Impl::class.java).singleton()
    }
}
