/*
 * Robolectric tests that drive GoodsDetailActivity against the server held by the Backend rule.
 * Each test seeds reviews or reads the cart through backend.server.state, then checks what
 * Screen.text shows. open builds the detail for goods key G1001 and returns only once its name and
 * price are on screen, so later steps start from a loaded detail. The comments page is reached by
 * moving the vertical pager to page 1 and selecting tab 1; comments() repeats that path and waits
 * for the first ten rows. Login is switched with LoginGuard.loggedIn and Session.logIn before the
 * spec dialog's actions.
 */
package com.cysarex.huikuan.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysarex.app.login.LoginActivity;
import com.cysarex.app.login.ui.LoginGuard;
import com.cysarex.huikuan.R;
import com.cysarex.huikuan.cart.CartActivity;
import com.cysarex.server.Seed;
import com.cysarex.testing.Backend;
import com.cysarex.testing.Screen;
import com.cysarex.testing.Session;
import com.cysarex.testing.Touch;
import com.qiyukf.unicorn.api.ServiceActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.function.IntFunction;

/**
 * The fixed 360x720dp screen keeps the same rows laid out on every run, so the text that
 * Screen.text reads and the child positions the tests check stay the same.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class GoodsDetailActivityTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own Backend and can
     * change its server state freely.
     */
    @Rule
    public Backend backend = new Backend();

    private static GoodsDetailActivity open(String shopKey) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("shopKey", shopKey);
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // Every test in this class relies on this seeded name and price of G1001 as the sign that
        // the detail has loaded.
        Backend.await(() -> Screen.text(activity).contains("补水面膜\n￥59.00"));
        return activity;
    }

    @Test
    public void theDetailShowsTheProductItsDescriptionAndItsCommentsPageByPage() {
        // Twenty reviews without pictures fill two pages of ten, so the pull-ups below can load a
        // second page and then a third.
        addReviews(20, i -> "");
        GoodsDetailActivity activity = open("G1001");
        assertTrue(Screen.text(activity).contains("下单即享回款"));
        ViewPager pictures = (ViewPager) ((ViewGroup) activity.findViewById(R.id.banner_goods_detail)).getChildAt(0);
        assertEquals(1, pictures.getAdapter().getCount());
        WebView description = activity.findViewById(R.id.web_goods_detail);
        assertTrue(shadowOf(description).getLastLoadData().data.contains("深层补水，温和不刺激。"));

        // Moving the vertical pager to its second page must leave the back button fully opaque.
        activity.mVtViewpager.setCurrentItem(1, false);
        assertEquals(1f, activity.mBack.getAlpha(), 0f);
        TabLayout tabs = activity.findViewById(R.id.tl_goods_detail_toolbar);
        tabs.getTabAt(1).select();
        RecyclerView comments = activity.findViewById(R.id.rv_goods_comments);
        // The comments arrive in pages of ten, so the first load stops at 10 even though 21
        // reviews exist.
        Backend.await(() -> comments.getAdapter().getItemCount() == 10);
        // The last review added (R20) is the first row, so the list runs newest-added first.
        assertTrue(Screen.text(activity).contains("买家20\n2026-12-01 10:00:00\n第20条评价"));
        // Each pull-up adds one page: 10 becomes 20 with the rest of the added reviews, then 21
        // with the single review that was already seeded.
        for (int count : new int[]{20, 21}) {
            // The list is scrolled to its last row and laid out before each pull-up, as a user
            // reaches the end before pulling.
            comments.scrollToPosition(comments.getAdapter().getItemCount() - 1);
            ShadowLooper.idleMainLooper();
            Touch.pullUp(activity.findViewById(R.id.refresh_goods_comment));
            Backend.await(() -> comments.getAdapter().getItemCount() == count);
        }
        // Position 20 is the 21st row, the older seeded review, and it appears only after the
        // third page has loaded.
        comments.scrollToPosition(20);
        Backend.await(() -> Screen.text(activity).contains("商城会员\n2026-11-20 12:00:00\n补水效果很好"));
    }

    /** Adds n reviews of the goods G1001, the newest last; pictures gives each one's addresses. */
    private void addReviews(int n, IntFunction<String> pictures) {
        // Review ids run from R1 to Rn, and every review shares one review time.
        for (int i = 1; i <= n; i++) {
            Seed.Review review = new Seed.Review();
            review.id = "R" + i;
            review.shopKey = "G1001";
            review.nickName = "买家" + i;
            review.reviewContent = "第" + i + "条评价";
            review.reviewTime = "2026-12-01 10:00:00";
            review.proLevel = "4";
            // The second test passes picture addresses joined with commas; the first passes none.
            review.url = pictures.apply(i);
            backend.server.state.reviews.add(review);
        }
    }

    /** Shows the comments page of the detail and waits for its first ten comments. */
    private static RecyclerView comments(GoodsDetailActivity activity) {
        // This is the same path the first test takes from the product page to the comments tab.
        activity.mVtViewpager.setCurrentItem(1, false);
        ((TabLayout) activity.findViewById(R.id.tl_goods_detail_toolbar)).getTabAt(1).select();
        RecyclerView comments = activity.findViewById(R.id.rv_goods_comments);
        Backend.await(() -> comments.getAdapter().getItemCount() == 10);
        return comments;
    }

    /** How many of the row's picture slots show a picture. */
    private static int pictures(View row) {
        int shown = 0;
        for (int id : new int[]{R.id.iv_goods_comment_img1, R.id.iv_goods_comment_img2,
                R.id.iv_goods_comment_img3, R.id.iv_goods_comment_img4, R.id.iv_goods_comment_img5}) {
            // A slot counts as showing a picture when its ImageView holds a drawable; a slot left
            // without one has a null drawable.
            shown += ((ImageView) row.findViewById(id)).getDrawable() != null ? 1 : 0;
        }
        return shown;
    }

    @Test
    public void aCommentShowsAtMostFivePicturesAndACommentWithoutPicturesNone() {
        // The picture address points at the test server named by the huikuan.server property, so
        // the image can load during the test.
        String picture = System.getProperty("huikuan.server") + "/img/goods.png";
        // The newest five reviews have six pictures each, the older five none.
        addReviews(10, i -> i > 5 ? String.join(",", Collections.nCopies(6, picture)) : "");
        RecyclerView comments = comments(open("G1001"));
        // Row 0 is review 10, which has six addresses but only five slots, so exactly five must
        // show.
        Backend.await(() -> comments.getChildCount() > 0 && pictures(comments.getChildAt(0)) == 5);
        // The user scrolls down to the end of the list.
        while (comments.canScrollVertically(1)) {
            comments.scrollBy(0, 100);
            ShadowLooper.idleMainLooper();
        }
        // The bottom row is position 9, so the list holds exactly the ten reviews and scrolling
        // did not load another page.
        assertEquals(9, comments.getChildAdapterPosition(comments.getChildAt(comments.getChildCount() - 1)));
        for (int i = 0; i < comments.getChildCount(); i++) {
            // Only rows still attached after scrolling are checked; positions 5 to 9 are reviews 5
            // down to 1, which have no pictures.
            if (comments.getChildAdapterPosition(comments.getChildAt(i)) >= 5) {
                assertEquals(0, pictures(comments.getChildAt(i)));
            }
        }
    }

    @Test
    public void aFailedLoadOfMoreCommentsEndsThePullAndALaterPullLoadsMore() throws Exception {
        addReviews(20, i -> "");
        GoodsDetailActivity activity = open("G1001");
        RecyclerView comments = comments(activity);
        View refresh = activity.findViewById(R.id.refresh_goods_comment);
        // Position 9 is the last row of the first page, so the pull-up asks for page two.
        comments.scrollToPosition(9);
        ShadowLooper.idleMainLooper();
        // With the server stopped, the load fails and shows a toast.
        backend.server.stop();
        Touch.pullUp(refresh);
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);

        // After the restart, a second pull-up still loads more rows, which shows the failed load
        // ended the first pull instead of leaving it open.
        backend.restart();
        Touch.pullUp(refresh);
        Backend.await(() -> comments.getAdapter().getItemCount() > 10);
    }

    /**
     * The spec tags sit in order inside flow_standard_item; in the seed, position 0 is the 5-piece
     * pack and position 1 the 10-piece pack.
     */
    private static void tapTag(Dialog dialog, int position) {
        ((ViewGroup) dialog.findViewById(R.id.flow_standard_item)).getChildAt(position).performClick();
    }

    @Test
    public void theSpecDialogPricesTheChoiceBoundsTheQuantityAndAddsToTheCartOrBuysNow() {
        // Starting logged out lets the dialog's add-to-cart route to login first, and then succeed
        // after Session.logIn.
        LoginGuard.loggedIn = false;
        GoodsDetailActivity activity = open("G1001");
        activity.findViewById(R.id.tv_goods_detail_add_cart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Idling lets the dialog lay out its tags before they are tapped.
        ShadowLooper.idleMainLooper();
        tapTag(dialog, 1);
        assertTrue(Screen.text(activity).contains("￥109.00\n已选: 10片装"));
        TextView stock = dialog.findViewById(R.id.tv_standard_repertory);
        assertEquals("库存40件", stock.getText().toString());
        // Tapping 0, 1, 0 must end on tag 0's price and stock, so each tap replaces the previous
        // choice.
        tapTag(dialog, 0);
        tapTag(dialog, 1);
        tapTag(dialog, 0);
        assertTrue(Screen.text(activity).contains("￥59.00\n已选: 5片装"));
        assertEquals("库存60件", stock.getText().toString());

        EditText num = dialog.findViewById(R.id.et_standard_dialog_edt_num);
        num.setText("60");
        // At 60, the stock of the 5-piece pack, the plus button leaves the quantity unchanged, so
        // the stock is its upper bound.
        dialog.findViewById(R.id.iv_standard_dialog_edt_add).performClick();
        assertEquals("60", num.getText().toString());
        num.setText("61");
        // 61 is over the stock of 60, so adding is refused with a toast before any login check.
        dialog.findViewById(R.id.tv_standard_dialog_add_cart).performClick();
        assertEquals("超出库存了", ShadowToast.getTextOfLatestToast());
        num.setText("2");
        dialog.findViewById(R.id.tv_standard_dialog_add_cart).performClick();
        // A valid quantity while logged out starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Session.logIn();
        dialog.findViewById(R.id.tv_standard_dialog_add_cart).performClick();
        Backend.await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        Seed.CartLine line = backend.server.state.cart.get(0);
        // The server's first cart line records the goods key, the spec key and the count.
        assertEquals("G1001 S11 3", line.shopKey + " " + line.mulKey + " " + line.num);

        activity.findViewById(R.id.tv_goods_detail_buy_now).performClick();
        dialog = ShadowDialog.getLatestDialog();
        // The buy-now dialog is a new one, so the spec is chosen again: tag 1 with a quantity of
        // 1.
        tapTag(dialog, 1);
        ((EditText) dialog.findViewById(R.id.et_standard_dialog_edt_num)).setText("1");
        dialog.findViewById(R.id.tv_standard_dialog_buy_now).performClick();
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent cart = shadowOf(activity).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
        // Building CartActivity from the started intent and seeing the 10-piece pack shows that
        // the chosen spec is carried through to the cart.
        CartActivity cartScreen = Robolectric.buildActivity(CartActivity.class, cart).setup().get();
        Backend.await(() -> Screen.text(cartScreen).contains("10片装"));
    }

    @Test
    public void aClearedQuantityCountsAsNoneAndAFailedAddToCartIsShown() {
        Session.logIn();
        GoodsDetailActivity activity = open("G1001");
        // The cart size is taken first so the test can show that the failed add sends nothing.
        int lines = backend.server.state.cart.size();
        activity.findViewById(R.id.tv_goods_detail_add_cart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        tapTag(dialog, 0);
        EditText num = dialog.findViewById(R.id.et_standard_dialog_edt_num);
        num.setText("");
        // From an empty field, minus leaves it empty while plus gives 1, so an empty quantity
        // counts as zero.
        dialog.findViewById(R.id.iv_standard_dialog_edt_move).performClick();
        assertEquals("", num.getText().toString());
        dialog.findViewById(R.id.iv_standard_dialog_edt_add).performClick();
        assertEquals("1", num.getText().toString());
        num.setText("");
        dialog.findViewById(R.id.tv_standard_dialog_add_cart).performClick();
        // Adding with an empty quantity shows an error toast and leaves the server's cart
        // unchanged.
        Backend.await(() -> "数量有误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(lines, backend.server.state.cart.size());
    }

    @Test
    public void customerServiceOpensBeforeTheDetailHasLoaded() {
        Session.logIn();
        GoodsDetailActivity activity;
        // The server answers nothing while the test holds it.
        synchronized (backend.server) {
            activity = Robolectric.buildActivity(GoodsDetailActivity.class, new Intent(
                    RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("shopKey", "G1001")).setup().get();
            activity.findViewById(R.id.tv_goods_detail_service).performClick();
            assertEquals(null, activity.goodsInfo);
        }
        assertEquals(ServiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Once the lock is released, the held load completes and the detail still shows.
        Backend.await(() -> Screen.text(activity).contains("补水面膜\n￥59.00"));
    }
}
