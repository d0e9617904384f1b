/*
 * Registers AccountFragment with dagger-android: its subcomponent factory goes into the
 * class-keyed injector map.
 */
package com.norsano.fnb.staff.features.di;

import com.norsano.fnb.staff.features.ui.setting.account.AccountFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = FragmentBuildersModule_ContributeAccountFragment.AccountFragmentSubcomponent.class
)
public abstract class FragmentBuildersModule_ContributeAccountFragment {
  private FragmentBuildersModule_ContributeAccountFragment() {}

  /**
   * Bound under AccountFragment.class, the key used to find this factory when that fragment is
   * injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AccountFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules, so injecting AccountFragment draws only on bindings from
   * the component that installs this module.
   */
  @Subcomponent
  public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AccountFragment> {}
  }
}
