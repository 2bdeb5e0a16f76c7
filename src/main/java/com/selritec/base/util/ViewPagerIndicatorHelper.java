/*
 * Links a ViewPager2 to a MagicIndicator that draws one circle per page in the theme color. Build
 * it with both views, then call setCircleNavigator with the page count so that pager scrolling
 * moves the indicator.
 */
package com.selritec.base.util;

import android.content.Context;

import androidx.viewpager2.widget.ViewPager2;

import com.selritec.base.R;
import com.xuexiang.xui.utils.ResUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class ViewPagerIndicatorHelper {

    ViewPager2 viewPager2;
    MagicIndicator magicIndicator;
    Context context;

    public ViewPagerIndicatorHelper(ViewPager2 viewPager2, MagicIndicator magicIndicator) {
        this.viewPager2 = viewPager2;
        this.magicIndicator = magicIndicator;
        context = viewPager2.getContext();
    }

    public void setCircleNavigator(int size)
    {
        CircleNavigator navigator = new CircleNavigator(context);
        navigator.setCircleCount(size);
        navigator.setCircleColor(ResUtils.getColor(R.color.themeColor));
        magicIndicator.setNavigator(navigator);

        // Each call registers one more callback, so calling this twice makes every scroll reach
        // the indicator twice. Only scroll offsets are forwarded, not page selection or scroll
        // state.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
    }
}
