package cn.com.velsatro.page.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.velsatro.AppTestRunner;
import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseApp;
import cn.com.velsatro.bean.page.common.ZenDeskInitBean;
import cn.com.velsatro.common.ZenDeskCustomerService;
import cn.com.velsatro.common.ZenDeskGoCustomerServiceObserver;
import cn.com.velsatro.common.greendao.dbUtils.JournalUtils;
import cn.com.velsatro.common.http.socket.WsManager;
import cn.com.velsatro.page.common.StandIn;
import cn.com.velsatro.page.common.activity.MsgActivity;
import cn.com.velsatro.page.common.fragment.NoticesFragment;
import cn.com.velsatro.page.common.fragment.SystemMsgFragment;
import cn.com.velsatro.page.discover.activity.DetailsPageActivity;
import cn.com.velsatro.page.discover.activity.EconomyCalendarDetailActivity;
import cn.com.velsatro.page.discover.adapter.PublishAdapter;
import cn.com.velsatro.page.discover.fragment.AnalysesFragment;
import cn.com.velsatro.page.discover.fragment.EconomyCalendarFragment;
import cn.com.velsatro.page.discover.fragment.News724Fragment;
import cn.com.velsatro.page.discover.fragment.NewsFragment;
import cn.com.velsatro.page.mine.activity.CustomerServiceActivity;
import cn.com.velsatro.page.mine.activity.UserJourneyActivity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Content jobs on the stand-in server: news, economic calendar, messages, customer service, user journal. */
@RunWith(AppTestRunner.class)
public class ContentJobsTest {
    private String token;

    @BeforeClass
    public static void startServer() {
        StandIn.server();
    }

    @Before
    public void login() throws Exception {
        token = StandIn.logInLive();
    }

    private JsonElement obj(String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder().add("userToken", token).add("token", token);
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        try {
            return StandIn.post("/main/" + path, form.build()).getAsJsonObject("data").get("obj");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A field of the server's row whose key field holds id, in the list at path. */
    private String field(String path, String list, String key, String id, String field) {
        JsonElement rows = obj(path);
        for (JsonElement e : list.isEmpty() ? rows.getAsJsonArray() : rows.getAsJsonObject().getAsJsonArray(list))
            if (e.getAsJsonObject().get(key).getAsString().equals(id)) return e.getAsJsonObject().get(field).getAsString();
        return null;
    }

    private static FragmentActivity host(Fragment page) {
        FragmentActivity host = Robolectric.buildActivity(BaseApp.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }

    /** Lays a list out as on a phone screen. */
    private static void lay(RecyclerView list) {
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Row i of a list, laid out as on a phone screen. */
    private static View row(RecyclerView list, int i) {
        lay(list);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void discoverTabsShowTheServersNewsNewslettersAndAnalyses() {
        Map<Fragment, Integer> pages = Map.of(new News724Fragment(), 4, new NewsFragment(), 2, new AnalysesFragment(), 3);
        for (Map.Entry<Fragment, Integer> page : pages.entrySet()) {
            RecyclerView list = host(page.getKey()).findViewById(R.id.recyclerview);
            assertTrue(page.getKey().getClass().getSimpleName(), StandIn.await(() -> StandIn.items(list) == page.getValue()));
        }
    }

    @Test
    public void openingANewsletterCountsAView() {
        String before = field("newsletter/list", "", "id", "N1", "views");
        FragmentActivity host = host(new NewsFragment());
        RecyclerView list = host.findViewById(R.id.recyclerview);
        assertTrue(StandIn.await(() -> StandIn.items(list) == 2));
        row(list, 0).performClick();
        Intent details = shadowOf(host).getNextStartedActivity();
        assertEquals(DetailsPageActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("N1 6", details.getStringExtra("id") + " " + details.getIntExtra("type", 0));
        DetailsPageActivity page = Robolectric.buildActivity(DetailsPageActivity.class, details).setup().get();
        assertTrue(shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl().contains("newsletter/?id=N1"));
        assertTrue(StandIn.await(() -> String.valueOf(Integer.parseInt(before) + 1).equals(field("newsletter/list", "", "id", "N1", "views"))));
    }

    /** Follows a link of the page shown to another site, then goes back: only the app's page may reach its interface. */
    private static void followALinkToAnotherSiteAndBack(android.app.Activity page, WebView web) {
        String own = shadowOf(web).getLastLoadedUrl();
        assertNotNull(shadowOf(web).getJavascriptInterface("vfx_android"));
        shadowOf(web).pushEntryToHistory(own);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://elsewhere.example/page");
        shadowOf(web).pushEntryToHistory("https://elsewhere.example/page");
        assertEquals("https://elsewhere.example/page", shadowOf(web).getLastLoadedUrl());
        assertNull(shadowOf(web).getJavascriptInterface("vfx_android"));
        page.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(own, web.getUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("vfx_android"));
    }

    @Test
    public void aNewsletterLinkToAnotherSiteLoadsWithoutTheAppsInterface() {
        DetailsPageActivity page = Robolectric.buildActivity(DetailsPageActivity.class, new Intent(ApplicationProvider.getApplicationContext(),
                DetailsPageActivity.class).putExtra("type", 6).putExtra("id", "N1")).setup().get();
        followALinkToAnotherSiteAndBack(page, page.getWebView());
    }

    @Test
    public void aNoticeLinkToAnotherSiteLoadsWithoutTheAppsInterface() {
        Class<cn.com.velsatro.page.wisdomnest.activity.DetailsPageActivity> type = cn.com.velsatro.page.wisdomnest.activity.DetailsPageActivity.class;
        android.app.Activity page = Robolectric.buildActivity(type, new Intent(ApplicationProvider.getApplicationContext(), type)
                .putExtra("type", 4).putExtra("id", "1")).setup().get();
        followALinkToAnotherSiteAndBack(page, page.findViewById(R.id.webview));
    }

    @Test
    public void deletingAPictureOfAFullPostBringsTheAddCellBack() {
        FragmentActivity host = Robolectric.buildActivity(BaseApp.class).setup().get();
        PublishAdapter adapter = new PublishAdapter(host, () -> { });
        List<LocalMedia> pictures = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            pictures.add(new LocalMedia());
            pictures.get(i).setPath("/sdcard/DCIM/p" + i + ".jpg");
        }
        adapter.setList(pictures);
        RecyclerView grid = new RecyclerView(host);
        grid.setLayoutManager(new GridLayoutManager(host, 3));
        grid.setAdapter(adapter);
        host.setContentView(grid);
        int[] announced = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                announced[0] -= itemCount;
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                announced[0] += itemCount;
            }
        });
        row(grid, 0).findViewById(R.id.ll_publish_delete_image).performClick();
        assertEquals(9, adapter.getItemCount());
        assertEquals(adapter.getItemCount(), announced[0]);
        assertEquals(View.INVISIBLE, row(grid, 8).findViewById(R.id.ll_publish_delete_image).getVisibility());
    }

    @Test
    public void aNewsletterPageWhoseViewIsRebuiltStillListsTheNewsletters() {
        NewsFragment news = new NewsFragment();
        FragmentActivity host = host(news);
        assertTrue(StandIn.await(() -> StandIn.items(host.findViewById(R.id.recyclerview)) == 2));
        // the page keeps its instance while its view is destroyed and built again
        host.getSupportFragmentManager().beginTransaction().detach(news).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(news).commitNow();
        assertTrue(StandIn.await(() -> StandIn.items(host.findViewById(R.id.recyclerview)) > 0));
    }

    private EconomyCalendarDetailActivity event(int dataId) {
        Bundle extras = new Bundle();
        extras.putInt("dataId", dataId);
        EconomyCalendarDetailActivity detail = Robolectric.buildActivity(EconomyCalendarDetailActivity.class, new Intent(
                ApplicationProvider.getApplicationContext(), EconomyCalendarDetailActivity.class).putExtras(extras)).setup().get();
        // the button starts hidden with a word; the answer shows it with the event's state
        assertTrue(StandIn.await(() -> detail.findViewById(R.id.tv_attention_reminding).getVisibility() == View.VISIBLE));
        return detail;
    }

    /** Taps the calendar's day numbered day. */
    private static boolean tap(View v, String day) {
        if (v instanceof CheckedTextView && day.contentEquals(((TextView) v).getText())) return v.performClick();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (tap(((ViewGroup) v).getChildAt(i), day)) return true;
        return false;
    }

    private String reminded(String dataId) {
        return field("finCalendar/list", "finIndexs", "dataId", dataId, "isRemind");
    }

    @Test
    public void calendarListsTodaysEventsAndAReminderSetIsListedAsSet() {
        FragmentActivity host = host(new EconomyCalendarFragment());
        RecyclerView list = host.findViewById(R.id.recycler_EconomicData);
        assertTrue(StandIn.await(() -> StandIn.items(list) > 0));
        int cpi = 0;
        while (cpi < StandIn.items(list) - 1 && !"Japan CPI y/y".equals(text(row(list, cpi), R.id.tv_content))) cpi++;
        row(list, cpi).performClick();
        assertEquals(104, shadowOf(host).getNextStartedActivity().getIntExtra("dataId", 0));
        Calendar day = Calendar.getInstance();
        day.add(Calendar.HOUR, 30); // UK retail sales' day: the week shown or the next, whose pages both hold its number once
        tap(host.findViewById(R.id.calendarView), String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        assertTrue(StandIn.await(() -> StandIn.items(list) == 1 && "UK retail sales m/m".equals(text(row(list, 0), R.id.tv_content))));
        obj("finCalendar/cancelRemind", "dataId", "102");
        EconomyCalendarDetailActivity detail = event(102);
        assertEquals(detail.getString(R.string.followed_and_remind), text(detail.getWindow().getDecorView(), R.id.tv_attention_reminding));
        detail.findViewById(R.id.tv_attention_reminding).performClick();
        assertTrue(StandIn.await(() -> "1".equals(reminded("102"))));
        detail = event(102);
        assertEquals(detail.getString(R.string.followed), text(detail.getWindow().getDecorView(), R.id.tv_attention_reminding));
    }

    @Test
    public void tappingAFollowedEventCancelsItsReminder() {
        obj("finCalendar/remind", "dataId", "102");
        EconomyCalendarDetailActivity detail = event(102);
        TextView follow = detail.findViewById(R.id.tv_attention_reminding);
        assertEquals(detail.getString(R.string.followed), follow.getText().toString());
        follow.performClick();
        assertTrue(StandIn.await(() -> detail.getString(R.string.followed_and_remind).contentEquals(follow.getText())));
        assertEquals("0", reminded("102"));
    }

    @Test
    public void openingTheMessagesShowsThemAndClearsTheUnreadCount() {
        WsManager.getInstance().init();
        SPUtils sp = SPUtils.getInstance("UserUID");
        assertTrue(StandIn.await(() -> sp.getBoolean("isLoadingSocketFinish", false)));
        // The app marks the socket connected when it sends the handshake, which the server may take in later: a transfer
        // made before then sends its notice to no one, so one is made each second until the red dot lights.
        int[] polls = {0};
        assertTrue(StandIn.await(() -> {
            if (polls[0]++ % 100 == 0)
                obj("v1/crm/member_mt4Option", "formMt4Account", "6100001", "toMt4Account", "7100001", "transferAmount", "1", "fundPwd", "123456");
            return sp.getBoolean("red_point_state", false);
        }));
        assertTrue(obj("message/count").getAsJsonObject().get("count").getAsInt() > 0);
        MsgActivity msg = Robolectric.buildActivity(MsgActivity.class).setup().get();
        assertTrue(StandIn.await(() -> obj("message/count").getAsJsonObject().get("count").getAsInt() == 0
                && !sp.getBoolean("red_point_state", true)));
        RecyclerView system = page(msg, SystemMsgFragment.class).findViewById(R.id.recyclerview);
        assertTrue(StandIn.await(() -> StandIn.items(system) > 0));
        assertEquals("Transfer done", text(row(system, 0), R.id.tv_msg_title));
        ((ViewPager2) msg.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        assertTrue(StandIn.await(() -> page(msg, NoticesFragment.class) != null));
        RecyclerView notices = page(msg, NoticesFragment.class).findViewById(R.id.recycler_view);
        assertTrue(StandIn.await(() -> StandIn.items(notices) == 2));
    }

    private static View page(FragmentActivity host, Class<? extends Fragment> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        return null;
    }

    @Test
    public void customerServiceAnswersTheServersQuestions() {
        CustomerServiceActivity cs = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        RecyclerView top = cs.findViewById(R.id.recycler_CustomerService);
        assertTrue(StandIn.await(() -> top.getAdapter() != null));
        RecyclerView sections = row(top, 0).findViewById(R.id.recycler_CustomerServiceHelp);
        assertEquals(3, sections.getAdapter().getItemCount());
        row(sections, 0).performClick();
        RecyclerView below = cs.findViewById(R.id.recycler_below);
        assertTrue(StandIn.await(() -> below.getAdapter() != null && ((RecyclerView) row(below, 0).findViewById(
                R.id.recycler_CustomerServiceHelp)).getAdapter().getItemCount() == 3));
        RecyclerView quests = row(below, 0).findViewById(R.id.recycler_CustomerServiceHelp);
        assertEquals("How long does a card deposit take?", text(row(quests, 0), R.id.tv_ClassificationName));
        row(quests, 0).performClick();
        assertTrue(StandIn.await(() -> text(row((RecyclerView) row(below, 0).findViewById(R.id.recycler_CustomerServiceHelp), 0),
                R.id.tv_answer).startsWith("Card deposits are credited")));

        row(sections, 2).performClick();
        lay(below); // the screen lays out before the contacts come
        assertTrue(StandIn.await(() -> StandIn.items(below) == 1 && text(row(below, 0), R.id.tv_Content).equals("+44 20 0000 0000")
                && text(row(below, 0), R.id.tv_ContentTwo).equals("+61 2 0000 0000")));
        row(sections, 1).performClick();
        assertTrue(StandIn.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        assertTrue(SPUtils.getInstance("UserUID").getString("zendesk_channel_key").length() > 0);
    }

    @Test
    public void customerServiceLoadingGoesAwayWhenTheServerGivesNoKeyOrFails() {
        CustomerServiceActivity cs = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        ZenDeskGoCustomerServiceObserver answer = new ZenDeskGoCustomerServiceObserver(cs, cs.findViewById(android.R.id.content));
        ZenDeskCustomerService.INSTANCE.showNetProgressDialog(cs);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        answer.onNext(new ZenDeskInitBean(null, "Service busy", "10001", "1"));
        assertFalse(loading.isShowing());
        ZenDeskCustomerService.INSTANCE.showNetProgressDialog(cs);
        Dialog again = ShadowDialog.getLatestDialog();
        answer.onError(new java.io.IOException("offline"));
        assertFalse(again.isShowing());
    }

    @Test
    public void theJournalListsTheDaysEntriesAndUploadsThem() {
        JournalUtils.openAppInstance().saveApiJournal();
        UserJourneyActivity journal = Robolectric.buildActivity(UserJourneyActivity.class).setup().get();
        assertTrue(StandIn.items(journal.findViewById(R.id.user_journal_recyclerView)) > 0);
        ((EditText) journal.findViewById(R.id.et_user_desc)).setText("The order screen froze");
        journal.findViewById(R.id.tv_SubmitJournal).performClick();
        assertTrue(StandIn.await(journal::isFinishing));
    }
}
