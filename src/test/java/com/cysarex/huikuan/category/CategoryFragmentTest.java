/*
 * Checks the category screens against the server's seeded categories and goods. The first test
 * adds nine sub-categories under parent 3 and moves one product into category 3. The second-level
 * grid then shows ten cells, and a pull-up brings the product as an eleventh. A cell opens
 * GoodsListActivity with its cid; a product opens GoodsDetailActivity with its shopKey. The second
 * test opens CategoryActivity for one tag with hide set.
 */
package com.cysarex.huikuan.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cysarex.huikuan.MainActivity;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.goods.GoodsDetailActivity;
import com.cysarex.huikuan.goods.GoodsListActivity;
import com.cysarex.server.Seed;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;
import com.cysarex.testing.Touch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class CategoryFragmentTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aChosenCategoryShowsItsSecondLevelPageByPageAndACellOpensItsGoods() {
        // 家居日用 holds 收纳, nine more sub-categories and, on the second page, a product.
        for (int i = 1; i <= 9; i++) {
            Seed.Category sub = new Seed.Category();
            // Ids 301 to 309, all children of category 3.
            sub.cid = 300 + i;
            sub.catname = "家居" + i;
            sub.parentId = 3;
            backend.server.state.categories.add(sub);
        }
        // The fifth seeded product now belongs to category 3 itself, so it shows after the
        // sub-categories.
        backend.server.state.goods.get(3).catid = 3;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rBtn_main_tab2).performClick();
        Backend.await(() -> Screen.text(main).contains("美妆护肤\n食品生鲜\n家居日用\n面膜\n面部清洁"));

        // Row 2 of the first-level list is 家居日用.
        Touch.tapRow(main.findViewById(R.id.recycler_category), 2);
        Backend.await(() -> Screen.text(main).contains("家居日用\n收纳\n家居1"));
        RecyclerView grid = main.findViewById(R.id.recycler_category_detail);
        // The first page holds the ten sub-categories, 收纳 plus the nine added, and not yet the
        // product.
        assertEquals(10, grid.getAdapter().getItemCount());
        // Scrolling to the end puts the grid where the pull-up loads the next page.
        grid.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        Touch.pullUp(main.findViewById(R.id.refresh_category_detail));
        // The eleventh item is the product that loaded.
        Backend.await(() -> grid.getAdapter().getItemCount() == 11);

        Touch.tapRow(grid, 10);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Row 10 is that product, whose key is G3001.
        assertEquals("G3001", detail.getStringExtra("shopKey"));
        Touch.tapRow(grid, 0);
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), list.getComponent().getClassName());
        // Row 0 is 收纳, whose cid is 31.
        assertEquals(31, list.getIntExtra("cid", -1));
    }

    @Test
    public void theCategoryScreenOfAHomeLinkShowsTheTaggedCategoriesWithoutItsToolbar() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryActivity.class)
                .putExtra("tag", "beauty").putExtra("hide", true);
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        // Only the beauty tag's categories load, 美妆护肤 with its sub-categories.
        Backend.await(() -> Screen.text(activity).contains("美妆护肤\n面膜\n面部清洁"));
        assertTrue(Screen.text(activity).startsWith("商品分类"));
        assertFalse(Screen.text(activity).contains("食品生鲜"));
        // With hide set, the fragment's header row and the shade are both gone.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_category_fragment).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.v_shade_category).getVisibility());

        Touch.tapRow(activity.findViewById(R.id.recycler_category_detail), 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 of the grid is 面部清洁, cid 12.
        assertEquals(12, next.getIntExtra("cid", -1));
    }
}
