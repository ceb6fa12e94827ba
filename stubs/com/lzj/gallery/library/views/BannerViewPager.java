// Stand-in for com.lzj.gallery.library.views.BannerViewPager (ViewPagerGallery), under the obfuscated names
// the app calls: u = initBanner(urls, gallery), m = addPageMargin, o = addPointMargin, q = addStartTimer,
// n = addPointBottom, p = addRoundCorners, t = finishConfig, l = addBannerListener, c_2 = OnClickBannerListener.
// A ViewPager showing the URLs' images with Glide, with dots at the bottom, paging on by itself every
// interval while attached to a window.
package com.lzj.gallery.library.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

public class BannerViewPager extends FrameLayout {
    private final ViewPager pager;
    private final LinearLayout indicator;
    private final List<String> urls = new ArrayList<>();
    private int pageMargin;
    private int pageOffset;
    private int pointMargin;
    private int pointBottom;
    private int corners;
    private int intervalSeconds;
    private c_2 listener;
    private final Runnable autoPage = new Runnable() {
        @Override
        public void run() {
            if (urls.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size());
            }
            postDelayed(this, intervalSeconds * 1000L);
        }
    };

    public interface c_2 {
        void a(int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        pager.setClipToPadding(false);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < indicator.getChildCount(); i++) {
                    indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }
        });
    }

    /**
     * The gallery flag is ignored here, while the library switches its gallery layout with it.
     */
    public void u(List<String> urls, boolean gallery) {
        this.urls.clear();
        this.urls.addAll(urls);
    }

    public void m(int pageMargin, int pageOffset) {
        this.pageMargin = pageMargin;
        this.pageOffset = pageOffset;
    }

    public void o(int pointMargin) {
        this.pointMargin = pointMargin;
    }

    public void q(int intervalSeconds) {
        this.intervalSeconds = intervalSeconds;
    }

    public void n(int pointBottom) {
        this.pointBottom = pointBottom;
    }

    public void p(int corners) {
        this.corners = corners;
    }

    public void l(c_2 listener) {
        this.listener = listener;
    }

    public void t() {
        pager.setPageMargin(dp(pageMargin));
        pager.setPadding(dp(pageOffset), 0, dp(pageOffset), 0);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.a(position);
                    }
                });
                if (corners > 0) {
                    Glide.with(image).load(urls.get(position)).transform(new CenterCrop(), new RoundedCorners(dp(corners))).into(image);
                } else {
                    Glide.with(image).load(urls.get(position)).into(image);
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        indicator.removeAllViews();
        ((LayoutParams) indicator.getLayoutParams()).bottomMargin = dp(pointBottom);
        for (int i = 0; i < urls.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(Color.WHITE);
            dot.setBackground(shape);
            dot.setAlpha(i == 0 ? 1f : 0.4f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = params.rightMargin = dp(pointMargin) / 2;
            indicator.addView(dot, params);
        }
        removeCallbacks(autoPage);
        if (intervalSeconds > 0 && isAttachedToWindow()) {
            postDelayed(autoPage, intervalSeconds * 1000L);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(autoPage);
        if (intervalSeconds > 0) {
            postDelayed(autoPage, intervalSeconds * 1000L);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPage);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
