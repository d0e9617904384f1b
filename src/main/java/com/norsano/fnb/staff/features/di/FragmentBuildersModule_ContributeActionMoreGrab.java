/*
 * Registers ActionMoreGrab with dagger-android through a subcomponent and a class-keyed binding of
 * its factory.
 */
package com.norsano.fnb.staff.features.di;

import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.ActionMoreGrab;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeActionMoreGrab.ActionMoreGrabSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeActionMoreGrab {
  private FragmentBuildersModule_ContributeActionMoreGrab() {}

  /**
   * The map key is ActionMoreGrab.class, so only injection of that exact class is routed to this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ActionMoreGrab.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActionMoreGrabSubcomponent.Factory builder);

  /**
   * Declares no modules and relies on the parent graph.
   */
  @Subcomponent
  public interface ActionMoreGrabSubcomponent extends AndroidInjector<ActionMoreGrab> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActionMoreGrab> {}
  }
}
