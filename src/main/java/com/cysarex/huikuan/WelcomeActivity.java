/*
 * Shows three full-screen welcome images in a swipeable pager; a start button, made visible by
 * WelcomePageListener on the last page, opens MainActivity and closes this screen. The adapter
 * builds each page as a new ImageView loaded by Glide and removes it when the pager discards it.
 */
package com.cysarex.huikuan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class WelcomeActivity extends AppCompatActivity {

    /**
     * Package-visible so WelcomePageListener can change its visibility.
     */
    Button startButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        initViews();
    }

    class WelcomePagerAdapter extends PagerAdapter {

        private Context context;
        /**
         * Pages follow this array's order, and its length is the page count, so
         * WelcomePageListener's index 2 is the last page only while there are three images.
         */
        private int[] imageIds = {R.mipmap.welcome1, R.mipmap.welcome2,
                R.mipmap.welcome3};

        public WelcomePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            return imageIds.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(context);
            // Glide loads the drawable resource id at a fixed 360 by 640 size instead of waiting
            // for the new view to be measured.
            Glide.with(context).load(Integer.valueOf(imageIds[position]))
                    .override(360, 640).into(view);
            // The pager expects instantiateItem to add the view itself; the returned view is the
            // key that isViewFromObject compares against.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the view returned by instantiateItem, so it can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private void initViews() {
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_ac_welcome);
        startButton = (Button) findViewById(R.id.btn_ac_welcome);
        viewPager.setAdapter(new WelcomePagerAdapter(this));
        viewPager.addOnPageChangeListener(new WelcomePageListener(this));
    }

    public void start(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing takes the welcome screen off the back stack.
        finish();
    }
}
