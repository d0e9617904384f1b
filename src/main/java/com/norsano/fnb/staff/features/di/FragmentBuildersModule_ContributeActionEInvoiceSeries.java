/*
 * Declares the injector for ActionEInvoiceSeries: a subcomponent without modules whose factory is
 * bound, under ActionEInvoiceSeries.class, into the map dagger-android consults when injecting an
 * object.
 */
package com.norsano.fnb.staff.features.di;

import com.norsano.fnb.staff.features.ui.e_invoice.ActionEInvoiceSeries;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeActionEInvoiceSeries.ActionEInvoiceSeriesSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeActionEInvoiceSeries {
  private FragmentBuildersModule_ContributeActionEInvoiceSeries() {}

  @Binds
  @IntoMap
  @ClassKey(ActionEInvoiceSeries.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActionEInvoiceSeriesSubcomponent.Factory builder);

  @Subcomponent
  public interface ActionEInvoiceSeriesSubcomponent extends AndroidInjector<ActionEInvoiceSeries> {
    /**
     * Given the ActionEInvoiceSeries instance to inject, this factory builds a fresh subcomponent
     * for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActionEInvoiceSeries> {}
  }
}
