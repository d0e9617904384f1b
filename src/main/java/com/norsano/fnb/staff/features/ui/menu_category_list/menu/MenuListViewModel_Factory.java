/*
 * Produces MenuListViewModel objects through the no-argument constructor, returning a new object
 * per get call from one shared factory.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.menu;

import dagger.internal.Factory;

public final class MenuListViewModel_Factory implements Factory<MenuListViewModel> {
  @Override
  public MenuListViewModel get() {
    return newInstance();
  }

  public static MenuListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MenuListViewModel newInstance() {
    return new MenuListViewModel();
  }

  /**
   * This holder defers building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final MenuListViewModel_Factory INSTANCE = new MenuListViewModel_Factory();
  }
}
