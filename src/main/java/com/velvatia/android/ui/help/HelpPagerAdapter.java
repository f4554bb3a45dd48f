/*
 * Supplies the three tutorial fragments, one per page index. FragmentPagerAdapter calls getItem
 * only when it does not yet hold a fragment for that position.
 */
package com.velvatia.android.ui.help;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velvatia.android.ui.help.tutorial.HelpPageFragment;

public class HelpPagerAdapter extends FragmentPagerAdapter {

	public HelpPagerAdapter(FragmentManager fragmentManager)
	{
		super(fragmentManager);
	}
	@Override
	public Fragment getItem(int position)
	{
		return HelpPageFragment.newInstance(position);
	}

	@Override
	public int getCount()
	{
		// Fixed at 3. HelpViewModel.onPageChanged treats index 2 as the last page, so the two must
		// change together.
		return 3;
	}
}
