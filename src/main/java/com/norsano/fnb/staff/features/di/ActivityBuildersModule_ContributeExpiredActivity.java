/*
 * Makes ExpiredActivity injectable by binding its subcomponent factory into the injector factory
 * map under the activity's class.
 */
package com.norsano.fnb.staff.features.di;

import com.norsano.fnb.staff.features.ui.home.ExpiredActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuildersModule_ContributeExpiredActivity.ExpiredActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_ContributeExpiredActivity {
  /**
   * Private constructor: the module is only read for its bindings and is never instantiated.
   */
  private ActivityBuildersModule_ContributeExpiredActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ExpiredActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExpiredActivitySubcomponent.Factory builder);

  /**
   * Includes FragmentBuildersModule so fragments shown in this activity can be injected from its
   * subcomponent.
   */
  @Subcomponent(
    modules = FragmentBuildersModule.class
  )
  public interface ExpiredActivitySubcomponent extends AndroidInjector<ExpiredActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExpiredActivity> {}
  }
}
