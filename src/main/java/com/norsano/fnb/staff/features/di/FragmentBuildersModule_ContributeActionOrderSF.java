/*
 * Makes ActionOrderSF injectable by binding its subcomponent factory into the injector map under
 * ActionOrderSF.class.
 */
package com.norsano.fnb.staff.features.di;

import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.ActionOrderSF;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeActionOrderSF.ActionOrderSFSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeActionOrderSF {
  private FragmentBuildersModule_ContributeActionOrderSF() {}

  @Binds
  @IntoMap
  @ClassKey(ActionOrderSF.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActionOrderSFSubcomponent.Factory builder);

  /**
   * Uses no modules, so its dependencies come from the component this module is installed in.
   */
  @Subcomponent
  public interface ActionOrderSFSubcomponent extends AndroidInjector<ActionOrderSF> {
    /**
     * Creates one subcomponent for each ActionOrderSF instance that is injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActionOrderSF> {}
  }
}
