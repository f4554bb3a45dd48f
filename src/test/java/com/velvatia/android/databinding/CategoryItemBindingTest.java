/*
 * Checks that the interest item layout, inflated through DataBindingUtil as a CategoryItemBinding,
 * shows the view model's name and follows later changes to it.
 */
package com.velvatia.android.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.velvatia.android.R;
import com.velvatia.android.data.model.db.Interest;
import com.velvatia.android.ui.main.profile.interests.InterestItemViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CategoryItemBindingTest {

    @Test
    public void nameChangeOnTheViewModelReachesTheInflatedView() {
        Context context = RuntimeEnvironment.getApplication();
        CategoryItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_small_interest, null, false);
        Interest interest = new Interest();
        interest.name = "Sport";
        InterestItemViewModel viewModel = new InterestItemViewModel(context, interest, null);

        binding.setViewModel(viewModel);
        // executePendingBindings applies the first binding at once, but the later change to the
        // observable name reaches the view through the main looper, so idleMainLooper must run
        // before the text is read again.
        binding.executePendingBindings();
        assertEquals("Sport", binding.textView.getText().toString());

        viewModel.name.set("Music");
        ShadowLooper.idleMainLooper();
        assertEquals("Music", binding.textView.getText().toString());
    }
}
