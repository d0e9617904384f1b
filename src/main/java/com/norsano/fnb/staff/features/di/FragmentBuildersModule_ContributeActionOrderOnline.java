/*
 * Contributes the injector factory for ActionOrderOnline to dagger-android's class-keyed map,
 * backed by the nested subcomponent.
 */
package com.norsano.fnb.staff.features.di;

import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.ActionOrderOnline;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeActionOrderOnline.ActionOrderOnlineSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeActionOrderOnline {
  /**
   * Private and empty, because the module holds only an abstract binding.
   */
  private FragmentBuildersModule_ContributeActionOrderOnline() {}

  @Binds
  @IntoMap
  @ClassKey(ActionOrderOnline.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActionOrderOnlineSubcomponent.Factory builder);

  /**
   * Without modules, this subcomponent can supply ActionOrderOnline only with bindings visible
   * from its parent component.
   */
  @Subcomponent
  public interface ActionOrderOnlineSubcomponent extends AndroidInjector<ActionOrderOnline> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActionOrderOnline> {}
  }
}
