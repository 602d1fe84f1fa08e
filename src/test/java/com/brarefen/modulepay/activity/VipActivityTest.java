/*
 * Robolectric tests for the membership purchase screen, which loads its product grid from the
 * address held in the RequestInfoModel.SERVER_PROPERTY system property. Before each test, that
 * property points at a closed port, so the grid stays empty unless a test calls openLoaded.
 * openLoaded starts a local PayServer and polls until rows appear. The tests read the grid's item
 * views for product names, highlight state and the daily price text, and check what the pay, help
 * and back controls open or close. After each test, the server is stopped and the property
 * cleared, so no test sees another's setup.
 */
package com.brarefen.modulepay.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.utils.AppConfigInfo;
import com.brarefen.modulepay.R;
import com.brarefen.modulepay.model.RequestInfoModel;
import com.sun.net.httpserver.HttpServer;
import com.viterbibi.module_user.activity.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.PayServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class VipActivityTest {
    /**
     * Set only by openLoaded and null otherwise, which is why stop() checks it before stopping.
     */
    private HttpServer server;

    @Before
    public void noServer() {
        // Nothing listens on port 1: the product list never arrives.
        System.setProperty(RequestInfoModel.SERVER_PROPERTY, "http://127.0.0.1:1");
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
        // Clears the property so it does not carry over into later tests in the same JVM.
        System.clearProperty(RequestInfoModel.SERVER_PROPERTY);
    }

    private VipActivity open() {
        return Robolectric.buildActivity(VipActivity.class).setup().get();
    }

    private VipActivity openLoaded() throws Exception {
        // Port 0 lets the system choose a free port. The chosen port is read back and put in the
        // property before the activity is built, so the activity's request reaches this server.
        server = PayServer.start(0);
        System.setProperty(RequestInfoModel.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        VipActivity activity = open();
        RecyclerView grid = activity.findViewById(R.id.rvPayProduct);
        // Polls up to 250 times with 20 ms sleeps, about five seconds. Each pass idles the main
        // looper so a result posted back from the network thread can bind rows. If the grid is
        // still empty after that, it returns anyway and the test's assertions fail.
        for (int i = 0; i < 250 && grid.getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** The names of the highlighted products, and of all, in grid order. */
    private static List<String> names(VipActivity activity, boolean highlightedOnly) {
        RecyclerView grid = activity.findViewById(R.id.rvPayProduct);
        // Idles first so pending binds and highlight changes are applied. Only attached child
        // views are read, and a visible clTop marks a highlighted item.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (!highlightedOnly || item.findViewById(R.id.clTop).getVisibility() == View.VISIBLE) {
                names.add(((TextView) item.findViewById(R.id.tvPayType)).getText().toString());
            }
        }
        return names;
    }

    @Test
    public void gridLoadsFromPayServerWithTypeFourPreselected() throws Exception {
        VipActivity activity = openLoaded();
        assertEquals(List.of("月度会员", "季度会员", "年度会员", "永久会员"), names(activity, false));
        // Exactly one product starts highlighted, and it is the last of the four.
        assertEquals(List.of("永久会员"), names(activity, true));
        View month = ((RecyclerView) activity.findViewById(R.id.rvPayProduct)).getChildAt(0);
        assertEquals("低至￥1.00/天", ((TextView) month.findViewById(R.id.tvPingjun)).getText().toString());
    }

    @Test
    public void tappingProductMovesHighlight() throws Exception {
        VipActivity activity = openLoaded();
        ((RecyclerView) activity.findViewById(R.id.rvPayProduct)).getChildAt(1).performClick();
        assertEquals(List.of("季度会员"), names(activity, true));
    }

    @Test
    public void payWithNobodySignedInOpensSignIn() throws Exception {
        VipActivity activity = openLoaded();
        // With no user signed in, pay starts LoginActivity instead of going on to payment.
        activity.findViewById(R.id.tvAliPay).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void payBeforeProductsLoadShowsError() {
        // Without openLoaded nothing is served, so pay finds no product, shows the error toast and
        // starts nothing.
        VipActivity activity = open();
        activity.findViewById(R.id.tvAliPay).performClick();
        assertEquals("获取会员信息错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void payHelpOpensNoticeWithAppAndCompany() {
        VipActivity activity = open();
        activity.findViewById(R.id.tvPayDetail).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Robolectric only records started activities, so the recorded intent is used to build the
        // notice screen directly.
        PayNoticeActivity notice = Robolectric.buildActivity(PayNoticeActivity.class, intent).setup().get();
        String text = ((TextView) notice.findViewById(R.id.tvNotice)).getText().toString();
        assertTrue(text, text.contains(AppConfigInfo.APP_NAME) && text.contains(AppConfigInfo.APP_COMPANY));
    }

    @Test
    public void backCloses() {
        VipActivity activity = open();
        activity.findViewById(R.id.ivBack).performClick();
        // The back icon only finishes the activity, without starting another.
        assertTrue(activity.isFinishing());
    }
}
