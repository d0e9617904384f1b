/*
 * Registers the app's activities for Dagger-Android injection. For each abstract method marked
 * with @ContributesAndroidInjector, Dagger generates a subcomponent for the returned activity
 * type, and each of these subcomponents installs FragmentBuildersModule so that fragments hosted
 * there are injected from it.
 */
package com.norsano.fnb.staff.features.di

import com.norsano.fnb.staff.features.ui.block_site.BlockSiteActivity
import com.norsano.fnb.staff.features.ui.home.ExpiredActivity
import com.norsano.fnb.staff.features.ui.home.HomeActivity
import com.norsano.fnb.staff.features.ui.login.LoginActivity
import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuildersModule {

    /**
     * An activity that is not listed in this class has no generated injector, so Dagger-Android
     * injection of that activity fails at runtime with no injector factory found.
     */
    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeActiveDeviceActivity() : ActiveDeviceActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeHomeActivity() : HomeActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeLoginActivity() : LoginActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeExpiredActivity() : ExpiredActivity

    @ContributesAndroidInjector(modules = [FragmentBuildersModule::class])
    abstract fun contributeBlockSiteActivity() : BlockSiteActivity

}
