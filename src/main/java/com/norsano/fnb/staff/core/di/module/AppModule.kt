package com.norsano.fnb.staff.core.di.module

import android.app.Application
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.norsano.fnb.staff.core.functional.SchedulerProvider
import com.norsano.fnb.staff.data.local.datasource.SPCategoryLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import dagger.Module
import dagger.Provides
import java.lang.ref.WeakReference
import javax.inject.Named
import javax.inject.Singleton

@Module
class AppModule {

    /**
     * Every injected Context is the application, never an activity.
     */
    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application

    @Provides
    @Singleton
    fun provideWeakContext(context: Context): WeakReference<Context> = WeakReference(context)

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    /**
     * Reads and writes only the fields marked @Expose (items and combos passed between screens).
     */
    @Provides
    @Singleton
    @Named("gson_expose")
    fun provideGsonExpose(): Gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    @Provides
    @Singleton
    fun provideSchedulerProvider(): SchedulerProvider = SchedulerProvider()

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * The signed-in store's database, as the repositories open it themselves; the local sources
     * that take it by injection (e.g. for SPItemRepositoryImpl.injectModSetsDataSource) get it here.
     */
    @Provides
    fun provideAppDatabaseApi(context: Context, config: SPConfigRepository): AppDatabaseApi =
        AppDatabaseApiImpl.get(context, config.getDBName())

    @Provides
    fun provideCategoryLocalSource(config: SPConfigRepository, localApi: AppDatabaseApi): SPCategoryLocalSource =
        SPCategoryLocalSource.get(config.getDBName(), localApi)
}
