/*
 * Registers an injector for ActiveDeviceActivity with dagger-android. A subcomponent's factory is
 * bound into a map keyed by the activity class, so a dispatching injector can find it when the
 * activity is injected.
 */
package com.norsano.fnb.staff.features.di;

import com.norsano.fnb.staff.features.ui.splash_active.ActiveDeviceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuildersModule_ContributeActiveDeviceActivity.ActiveDeviceActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_ContributeActiveDeviceActivity {
  private ActivityBuildersModule_ContributeActiveDeviceActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ActiveDeviceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActiveDeviceActivitySubcomponent.Factory builder);

  /**
   * Installs FragmentBuildersModule here, so the fragment injectors it declares are reachable from
   * this activity's subcomponent.
   */
  @Subcomponent(
    modules = FragmentBuildersModule.class
  )
  public interface ActiveDeviceActivitySubcomponent extends AndroidInjector<ActiveDeviceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActiveDeviceActivity> {}
  }
}
