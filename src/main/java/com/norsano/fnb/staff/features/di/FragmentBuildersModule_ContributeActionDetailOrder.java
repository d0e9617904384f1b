/*
 * Makes ActionDetailOrder injectable through dagger-android by contributing its subcomponent
 * factory, keyed by its class, to the injector factory map.
 */
package com.norsano.fnb.staff.features.di;

import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.ActionDetailOrder;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeActionDetailOrder.ActionDetailOrderSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeActionDetailOrder {
  /**
   * Not instantiable; Dagger only reads the abstract binding.
   */
  private FragmentBuildersModule_ContributeActionDetailOrder() {}

  @Binds
  @IntoMap
  @ClassKey(ActionDetailOrder.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActionDetailOrderSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so every dependency of ActionDetailOrder comes from the enclosing
   * component's graph.
   */
  @Subcomponent
  public interface ActionDetailOrderSubcomponent extends AndroidInjector<ActionDetailOrder> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActionDetailOrder> {}
  }
}
