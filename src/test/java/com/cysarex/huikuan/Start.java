/*
 * Runs the app from its launcher intent to the home screen and records what it shows. After the
 * splash delay, start follows each started activity. On a first launch it pages through
 * WelcomeActivity and taps its button. Once MainActivity's home list has rows, pictured is polled
 * frame by frame until every image on screen has a drawable. Then the screen text is printed and
 * the decor view is drawn to a PNG.
 */
package com.cysarex.huikuan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * Starts the program on its host, Robolectric: the backend stand-in, then the launcher's intent
 * to SplashActivity, followed to MainActivity; prints what the home tab shows and writes a
 * screenshot to target/start.png. Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class Start {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class)).setup();
        // Five seconds of looper time passes the splash wait; the next screen is started between
        // four and five seconds.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        // Welcome pages come only on a first launch; otherwise the splash starts MainActivity
        // directly.
        if (next.getComponent().getClassName().equals(WelcomeActivity.class.getName())) {
            WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
            ViewPager pages = welcome.findViewById(R.id.vp_ac_welcome);
            // The start button shows only on the last page, so the pager is moved there before the
            // click.
            pages.setCurrentItem(pages.getAdapter().getCount() - 1);
            welcome.findViewById(R.id.btn_ac_welcome).performClick();
            next = shadowOf(app).getNextStartedActivity();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView home = main.findViewById(R.id.recycler_fr_home);
        Backend.await(() -> home.getAdapter().getItemCount() > 0);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Pictures load on Glide's threads once a layout pass has sized their views: let frames
        // run until every picture on the screen has arrived.
        for (int i = 0; i < 300 && !pictured(main.getWindow().getDecorView()); i++) {
            // Each pass advances one 16 ms frame and sleeps 10 ms of real time for Glide's
            // threads. At most 300 passes, about 4.8 s of looper time, then the screenshot is
            // taken either way.
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        System.out.println("---- " + main.getClass().getSimpleName() + " shows:\n" + Screen.text(main));
        screenshot(main, "target/start.png");
        System.out.println("---- screenshot: target/start.png");
    }

    /** Whether each picture shown on the screen has its image. */
    private static boolean pictured(View view) {
        // Hidden or off-screen views count as done, so only pictures actually on screen are waited
        // for.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return true;
        }
        if (view instanceof ImageView) {
            // An ImageView counts once it has any drawable.
            return ((ImageView) view).getDrawable() != null;
        }
        // A group is done only when every child is; the first missing picture stops the walk.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!pictured(((ViewGroup) view).getChildAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void screenshot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, which the w360dp-h720dp qualifier sets.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
