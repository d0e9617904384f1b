/*
 * Dagger module for the printer stack. It supplies one instance each of the two getInstance-based
 * print clients and the USB thermal client, all built from the injected Context. It also binds
 * both repository interfaces to their Impl classes.
 */
package com.norsano.fnb.staff.printer.di

import android.content.Context
import com.norsano.fnb.staff.printer.SPPrinterRepository
import com.norsano.fnb.staff.printer.SPPrinterRepositoryImpl
import com.norsano.fnb.staff.printer.draw.SPDrawPrintRepository
import com.norsano.fnb.staff.printer.draw.SPDrawPrintRepositoryImpl
import com.norsano.pos.model.SPMPrintUsb
import com.norsano.pos.remote.SPPrinterUsbThermal
import com.norsano.pos.remote.SPRockPrintRemote
import com.norsano.pos.remote.SPSunmiPrintRemote
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PrinterModule {

    @Singleton
    @Provides
    fun providerPrintAidl(context: Context): SPSunmiPrintRemote = SPSunmiPrintRemote.getInstance(context)

    /**
     * Built with a new default SPMPrintUsb. This one instance is shared by every injection point.
     */
    @Singleton
    @Provides
    fun providerPrinterUsb(context: Context): SPPrinterUsbThermal =
        SPPrinterUsbThermal(context, SPMPrintUsb())

    @Singleton
    @Provides
    fun providerDrawPrintRepository(
        repository: SPDrawPrintRepositoryImpl
    ): SPDrawPrintRepository = repository

    /**
     * Dagger must be able to build SPPrinterRepositoryImpl itself to satisfy this binding.
     */
    @Singleton
    @Provides
    fun providerSPPrinterRepository(
        repository: SPPrinterRepositoryImpl
    ): SPPrinterRepository = repository

    /**
     * Same pattern as providerPrintAidl, for the other remote client.
     */
    @Singleton
    @Provides
    fun providerPrintAidlRock(context: Context): SPRockPrintRemote = SPRockPrintRemote.getInstance(context)
}
