/*
 * Declares the dagger-android injector for BlockSiteActivity: the nested subcomponent creates it,
 * and its factory is contributed to a class-keyed map of injector factories.
 */
package com.norsano.fnb.staff.features.di;

import com.norsano.fnb.staff.features.ui.block_site.BlockSiteActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = ActivityBuildersModule_ContributeBlockSiteActivity.BlockSiteActivitySubcomponent.class
)
public abstract class ActivityBuildersModule_ContributeBlockSiteActivity {
  private ActivityBuildersModule_ContributeBlockSiteActivity() {}

  /**
   * Keyed by BlockSiteActivity.class; Dagger reports an error if a second binding uses the same
   * key in the same map.
   */
  @Binds
  @IntoMap
  @ClassKey(BlockSiteActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BlockSiteActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = FragmentBuildersModule.class
  )
  public interface BlockSiteActivitySubcomponent extends AndroidInjector<BlockSiteActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlockSiteActivity> {}
  }
}
