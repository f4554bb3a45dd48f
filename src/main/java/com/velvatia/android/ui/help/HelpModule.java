/*
 * Provides a pager adapter bound to the activity's support FragmentManager, so the help pages are
 * managed as that activity's fragments.
 */
package com.velvatia.android.ui.help;

import dagger.Module;
import dagger.Provides;

@Module
public class HelpModule {
	@Provides
	HelpPagerAdapter providePagerAdapter(HelpActivity activity) {
		return new HelpPagerAdapter(activity.getSupportFragmentManager());
	}
}
