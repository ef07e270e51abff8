/*
 * Inflates the first onboarding page, and a tap anywhere on its root layout moves the host's
 * ViewPager to index 1, the second page. The lambda reads the public viewPager field only at tap
 * time, so the owner must assign it before the page can be tapped.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.databinding.VideoBindingBase;

import instagram.story.maker.snapstory.R;

/**
 * First onboarding page; its button moves the pager on to the second page.
 */
public final class OnboardingFragmentOne extends Fragment {
    public ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onbording_one, container, false);
        binding.rootLayout.setOnClickListener(view -> viewPager.setCurrentItem(1));
        return binding.getRoot();
    }
}
