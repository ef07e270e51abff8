/*
 * Feeds onboarding pages to a pager from two public lists that callers fill index by index; the
 * page count follows fragments alone, so a shorter titles list makes getPageTitle throw.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the onboarding pager. The activity fills fragments and titles index-aligned.
 */
public final class OnBoardingPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public OnBoardingPagerAdapter(FragmentManager fragmentManager) {
        // Only the page on screen is resumed; pages beside it stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
