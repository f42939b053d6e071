/*
 * Follows the app's launch path and main tabs under Robolectric. launch starts SplashActivity as a
 * launcher would and checks its timing: nothing has started after four seconds, and one more
 * second finishes the splash and starts the next screen. A first launch goes through the welcome
 * pager to MainActivity, whose home list shows the server's modules; a second launch goes straight
 * to MainActivity. The tab test checks that the cart tab asks for a login.
 */
package com.cysarex.huikuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.cysarex.app.login.LoginActivity;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public Backend backend = new Backend();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Launches the app as a launcher does and returns the screen the splash screen opens. */
    private Intent launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // Nothing may start before four seconds.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsTheWelcomePagesThenTheMainScreenWithTheServersHomeModules() {
        Intent next = launch();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        View start = welcome.findViewById(R.id.btn_ac_welcome);
        // The start button stays hidden until the last page, index 2.
        assertEquals(View.GONE, start.getVisibility());
        ViewPager pages = welcome.findViewById(R.id.vp_ac_welcome);
        // The first page's image arrives asynchronously, so it is awaited before paging.
        Backend.await(() -> ((ImageView) pages.getChildAt(0)).getDrawable() != null);
        pages.setCurrentItem(2);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        assertTrue(welcome.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Backend.await(() -> Screen.text(main).contains("新会员下单即享回款"));
        assertTrue(Screen.text(main).contains("面膜\n零食\n美食店\n美妆"));
        assertTrue(Screen.text(main).contains("1\n2\n3\n4\n5\n6\n7"));
        RecyclerView modules = main.findViewById(R.id.recycler_fr_home);
        // Scrolling to the last module brings the goods list into view so its product and picture
        // can be checked.
        modules.scrollToPosition(modules.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        assertTrue(Screen.text(main).contains("补水面膜"));
        // A picture that the server names arrives from it.
        ImageView picture = main.findViewById(R.id.iv_goods_list_pic);
        Backend.await(() -> picture.getDrawable() != null);

        // A second launch skips the welcome pages.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void eachTabOpensAndTheCartAsksForALogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rBtn_main_tab2).performClick();
        Backend.await(() -> Screen.text(main).contains("美妆护肤"));

        main.findViewById(R.id.rBtn_main_tab3).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Without a login the cart tab starts LoginActivity and isn't selected: currentTab stays
        // 0.
        assertEquals(0, main.currentTab);

        main.findViewById(R.id.rBtn_main_tab4).performClick();
        // The fourth tab needs no login and becomes index 3.
        assertEquals(3, main.currentTab);
        assertFalse(Screen.text(main).isEmpty());
    }
}
