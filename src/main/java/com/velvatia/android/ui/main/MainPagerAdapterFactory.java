/*
 * Creates the main pager adapter on the activity's support fragment manager.
 */
package com.velvatia.android.ui.main;

public class MainPagerAdapterFactory {

  MainPagerAdapter createPagerAdapter(MainActivity mainActivity) {
    return new MainPagerAdapter(mainActivity.getSupportFragmentManager());
  }
}
