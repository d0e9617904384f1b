/*
 * Registers LoginActivity with dagger-android by binding its subcomponent factory into the map of
 * injector factories under LoginActivity.class.
 */
package com.norsano.fnb.staff.features.di;

import com.norsano.fnb.staff.features.ui.login.LoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuildersModule_ContributeLoginActivity.LoginActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_ContributeLoginActivity {
  private ActivityBuildersModule_ContributeLoginActivity() {}

  @Binds
  @IntoMap
  @ClassKey(LoginActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LoginActivitySubcomponent.Factory builder);

  /**
   * FragmentBuildersModule is included so fragment injectors are available inside this activity's
   * subcomponent.
   */
  @Subcomponent(
    modules = FragmentBuildersModule.class
  )
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }
}
