/*
 * Provides the dagger-android injector for HomeActivity. A subcomponent is created for each
 * injection through its factory, and that factory is contributed to the class-keyed injector map.
 */
package com.norsano.fnb.staff.features.di;

import com.norsano.fnb.staff.features.ui.home.HomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuildersModule_ContributeHomeActivity.HomeActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_ContributeHomeActivity {
  private ActivityBuildersModule_ContributeHomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = FragmentBuildersModule.class
  )
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    /**
     * The factory takes the HomeActivity instance being injected and returns the subcomponent that
     * injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
