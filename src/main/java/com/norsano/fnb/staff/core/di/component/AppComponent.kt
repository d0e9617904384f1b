/*
 * Dagger builds this single graph from eight modules. The Application bound through the builder is
 * the root that AppModule hands out as Context. Explicit inject methods cover the objects that no
 * Android injector reaches.
 */
package com.norsano.fnb.staff.core.di.component

import android.app.Application
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.di.module.AppModule
import com.norsano.fnb.staff.core.di.module.NetworkModule
import com.norsano.fnb.staff.data.di.RepositoryModule
import com.norsano.fnb.staff.features.di.ActivityBuildersModule
import com.norsano.fnb.staff.features.di.ViewModelModule
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.dialog.DialogShapedServe
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogTaxAndFee
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogTaxAndFeeByItem
import com.norsano.fnb.staff.printer.di.PrinterModule
import com.norsano.fnb.staff.worker.di.WorkerBindingModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * The one application graph. Activities and their fragments get their injectors from
 * ActivityBuildersModule; the plain dialogs below are not Android components and are injected
 * through this component directly.
 */
@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        NetworkModule::class,
        RepositoryModule::class,
        PrinterModule::class,
        WorkerBindingModule::class,
        ViewModelModule::class,
        ActivityBuildersModule::class
    ]
)
interface AppComponent : AndroidInjector<SPApplication> {

    fun inject(dialog: DialogShapedServe)

    fun inject(dialog: DialogTaxAndFee)

    fun inject(dialog: DialogTaxAndFeeByItem)

    @Component.Builder
    interface Builder {
        // Every provider in the graph can use the Application passed here, and build() throws if
        // it was never called.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
