/*
 * Integer ids of the variables that layouts bind, as passed to ViewDataBinding.setVariable and
 * notifyPropertyChanged. The names run in ASCII order, so an uppercase letter sorts before a
 * lowercase one. They take ids 1 to 58 in that order, with no gaps.
 */
package com.norsano.fnb.staff;

public class BR {
  /**
   * Data binding reserves 0 to mean every property, so notifyPropertyChanged(BR._all) refreshes
   * all bound expressions instead of one.
   */
  public static final int _all = 0;

  public static final int activeDeviceViewModel = 1;

  public static final int address = 2;

  public static final int areaViewModels = 3;

  public static final int cashFlow = 4;

  public static final int categoryViewModel = 5;

  public static final int combo = 6;

  public static final int confirmViewModel = 7;

  public static final int context = 8;

  public static final int count = 9;

  public static final int countItem = 10;

  public static final int customer = 11;

  public static final int customerViewModel = 12;

  public static final int detailNewItemsOrderViewModel = 13;

  /**
   * disCounts, discount and discountz are three separate variables with ids 14, 15 and 16. A
   * layout binds only the exact name it declares, and setVariable with any other id leaves it
   * unchanged.
   */
  public static final int disCounts = 14;

  public static final int discount = 15;

  public static final int discountz = 16;

  public static final int enableSplit = 17;

  public static final int filterRaw = 18;

  public static final int filterViewModel = 19;

  public static final int isCheckPurchase = 20;

  public static final int isDescrease = 21;

  public static final int isGrab = 22;

  public static final int isInList = 23;

  public static final int isLast = 24;

  public static final int kitchenGroup = 25;

  public static final int kitchenItem = 26;

  public static final int listCount = 27;

  public static final int loginViewModel = 28;

  public static final int maxQuantity = 29;

  public static final int menuListViewModel = 30;

  public static final int menuViewModel = 31;

  public static final int minWidth = 32;

  public static final int model = 33;

  public static final int moneySuggest = 34;

  public static final int notification = 35;

  /**
   * onCLickListener (36) and onClickListener (37) differ only in case and are separate ids. ASCII
   * order puts the uppercase L first.
   */
  public static final int onCLickListener = 36;

  public static final int onClickListener = 37;

  public static final int onFocusChangeListener = 38;

  public static final int onNumberKeyboardClickListener = 39;

  public static final int order = 40;

  public static final int orderBase = 41;

  public static final int orderModel = 42;

  public static final int payViewModel = 43;

  public static final int payment = 44;

  public static final int paymentSuccessViewModel = 45;

  public static final int paymentViewModel = 46;

  public static final int position = 47;

  public static final int spmCart = 48;

  public static final int staff = 49;

  public static final int takeawayViewModel = 50;

  public static final int type = 51;

  public static final int viewHolder = 52;

  public static final int viewModel = 53;

  public static final int viewModelParent = 54;

  public static final int viewModels = 55;

  public static final int vnPayViewModel = 56;

  public static final int voucher = 57;

  /**
   * The last and highest id, so there are 58 named variables besides _all.
   */
  public static final int waitConfirmViewModel = 58;

}
