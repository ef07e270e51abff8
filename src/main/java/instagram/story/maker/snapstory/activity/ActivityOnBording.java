/*
 * Runs onboarding as a ViewPager of two fragments with a linked tab strip. onCreate fills the
 * adapter's fragments and titles lists in matching order, one empty title per fragment, then
 * attaches the adapter and links the tabs.
 */
package instagram.story.maker.snapstory.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import app.databinding.TabPagerBinding;

import adapters.OnBoardingPagerAdapter;

import fragments.OnboardingFragmentOne;
import fragments.OnboardingFragmentTwo;

import instagram.story.maker.snapstory.R;

public final class ActivityOnBording extends AppCompatActivity {

    public TabPagerBinding binding;
    public OnBoardingPagerAdapter viewPagerAdapter;

    public final TabPagerBinding getBinding() {
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_onborading, null, false);
        setContentView(getBinding().getRoot());
        viewPagerAdapter = new OnBoardingPagerAdapter(getSupportFragmentManager());

        ViewPager pager = getBinding().pager;
        OnboardingFragmentOne firstFragment = new OnboardingFragmentOne();
        // Only the first fragment is given the pager reference; the second gets none.
        firstFragment.viewPager = pager;
        viewPagerAdapter.fragments.add(firstFragment);
        viewPagerAdapter.titles.add("");
        viewPagerAdapter.fragments.add(new OnboardingFragmentTwo());
        viewPagerAdapter.titles.add("");


        getBinding().pager.setAdapter(viewPagerAdapter);
        // Linking runs after setAdapter so the tab strip is built from the two pages already
        // added.
        getBinding().tabs.setupWithViewPager(getBinding().pager);
    }

}
