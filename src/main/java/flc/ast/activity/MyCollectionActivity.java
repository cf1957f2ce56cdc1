/*
 * Shows a screen with two swipeable pages, a wallpaper fragment and a head portrait fragment,
 * under a tab bar, with a back button that closes it. initView creates both fragments into
 * fragmentList. initData then builds the pager adapter over that list and links the tabs to it.
 * titles gives each tab its label by the same index, so the two must keep the same order and
 * length.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import flc.ast.R;
import flc.ast.databinding.ActivityMyCollectionBinding;
import flc.ast.fragment.HeadPortraitFragment;
import flc.ast.fragment.WallpaperFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

public class MyCollectionActivity extends BaseNoModelActivity<ActivityMyCollectionBinding> {

    private final List<Fragment> fragmentList = new ArrayList<>();
    private final String[] titles = {"壁纸", "头像"};

    @Override
    public int onCreate() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rootLayout);

        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        WallpaperFragment wallpaperFragment = new WallpaperFragment();
        HeadPortraitFragment headPortraitFragment = new HeadPortraitFragment();
        fragmentList.add(wallpaperFragment);
        fragmentList.add(headPortraitFragment);
    }

    @Override
    public void initData() {
        MyCollectionPagerAdapter myCollectionPagerAdapter = new MyCollectionPagerAdapter(getSupportFragmentManager());
        // This reads the list's size, so it must run after initView has filled the list. With two
        // fragments the limit of 2 keeps both pages alive instead of destroying the one swiped
        // away.
        mDataBinding.viewPager.setOffscreenPageLimit(fragmentList.size());
        mDataBinding.viewPager.setAdapter(myCollectionPagerAdapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
    }

    public class MyCollectionPagerAdapter extends FragmentPagerAdapter {
        public MyCollectionPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList == null ? 0 : fragmentList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes titles by pager position, so a fragment added without a matching title would
            // throw an out-of-bounds error here when the tabs are built.
            return titles[position];
        }
    }
}
