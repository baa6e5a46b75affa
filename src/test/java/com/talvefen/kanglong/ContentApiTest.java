/*
 * Robolectric tests of content screens and calls: the home and DELICIOUS banners, the recipe lists
 * and their summary page, timers, and article lists, favourites and sharing. Screens are checked
 * against replies fetched separately through a SuperFacecookAgent. Its one listener files each
 * reply in replies by action id. reply waits for one action's entry and removes it, so the same
 * action can be awaited again after a second call. KanglongApi's static instance is cleared before
 * each test so the agent is built on that test's Application.
 */
package com.talvefen.kanglong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.talvefen.kanglong.activity.MainActivity;
import com.talvefen.kanglong.activity.SimpleBackActivity;
import com.talvefen.kanglong.bean.SimpleBackPage;
import com.talvefen.kanglong.api.KanglongApi;
import com.talvefen.kanglong.api.SuperFacecookAgent;
import com.talvefen.sdk.volley.FetchDataCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ContentApiTest {
    /**
     * Last reply per action id. Null data is stored as the text null and a failure as failed plus
     * its message, so every outcome creates an entry: a wait never hangs on failure, and the test
     * fails later when the text is parsed or compared.
     */
    private final Map<Integer, String> replies = new HashMap<>();
    private SuperFacecookAgent agent;

    @Before
    public void setUp() throws Exception {
        Host.cloud();
        Host.bindPushService();
        // KanglongApi keeps the first Application of the JVM; each test here has a new one, as a new process would.
        Field api = KanglongApi.class.getDeclaredField("instance");
        api.setAccessible(true);
        // The field is static, so set(null, null) needs no instance; the agent has to be created
        // after this reset.
        api.set(null, null);
        agent = new SuperFacecookAgent(RuntimeEnvironment.getApplication());
        agent.registerAPIListener(new FetchDataCallback() {
            public void OnFetchDataSuccess(int action, int code, String data) {
                replies.put(action, data == null ? "null" : data);
            }

            public void OnFetchDataFailed(int action, Throwable error, String body) {
                replies.put(action, "failed " + error.getMessage());
            }
        });
    }

    /**
     * A second reply for the same action that arrives before removal overwrites the first.
     */
    private String reply(int action) throws Exception {
        assertTrue(Host.waitFor(() -> replies.containsKey(action)));
        return replies.remove(action);
    }

    private JSONArray datas(int action) throws Exception {
        // A failed entry is not JSON, so parsing throws here.
        return JSON.parseObject(reply(action)).getJSONArray("datas");
    }

    @Test
    public void homeBannerShowsMarqueeTitles() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup banner = (ViewGroup) main.findViewById(R.id.banner);
        // The banner holds the ViewPager at child 0 and a LinearLayout at child 1, whose first
        // child is the title.
        TextView title = (TextView) ((LinearLayout) banner.getChildAt(1)).getChildAt(0);
        // A non-empty title shows that the banner's own fetch has arrived.
        assertTrue(Host.waitFor(() -> title.getText().length() > 0));
        agent.getArticleMarquee("");
        JSONArray marquee = datas(2921);
        assertEquals(marquee.getJSONObject(0).getString("article_title"), title.getText().toString());
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        assertEquals(marquee.size(), pager.getAdapter().getCount());
        // Without smooth scrolling the page changes at once, and the title follows the pager index
        // into the marquee list.
        pager.setCurrentItem(1, false);
        assertEquals(marquee.getJSONObject(1).getString("article_title"), title.getText().toString());
    }

    @Test
    public void recipeListShowsEveryRecipeAndOpensItsSummary() throws Exception {
        recipesOpenTheirSummary(SimpleBackPage.MENUS);
    }

    @Test
    public void deliciousPageShowsTheBannerAndEveryRecipe() throws Exception {
        Activity page = recipesOpenTheirSummary(SimpleBackPage.DELICIOUS);
        ViewGroup banner = (ViewGroup) page.findViewById(R.id.banner);
        TextView title = (TextView) ((LinearLayout) banner.getChildAt(1)).getChildAt(0);
        assertTrue(Host.waitFor(() -> title.getText().length() > 0));
        agent.getArticleMarquee("");
        JSONArray marquee = datas(2921);
        assertEquals(marquee.getJSONObject(0).getString("article_title"), title.getText().toString());
        assertEquals(marquee.size(), ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());
    }

    /** Opens the page, waits for all of content.txt's 12 recipes, and opens one's summary. */
    private Activity recipesOpenTheirSummary(SimpleBackPage page) throws Exception {
        // The page enum's value is the page key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleBackActivity.class)
                .putExtra(SimpleBackActivity.PAGE_KEY, page.getValue());
        Activity menus = Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
        ListView list = (ListView) menus.findViewById(R.id.listview);
        // 12 recipes and the footer row, below MENUS' banner header
        assertTrue(Host.waitFor(() -> list.getCount() - list.getHeaderViewsCount() == 13));
        // Position 2 counts in the list's own adapter, which, once the list has header views,
        // wraps the recipe adapter and counts the headers too.
        View row = list.getAdapter().getView(2, null, list);
        String title = ((TextView) row.findViewById(R.id.title_tv)).getText().toString();
        // The detail button starts the summary page, and building that intent shows the same
        // title.
        row.findViewById(R.id.detail_btn).performClick();
        Intent next = shadowOf(menus).getNextStartedActivity();
        assertEquals(SimpleBackPage.MENU_SUMMARY.getValue(), next.getIntExtra(SimpleBackActivity.PAGE_KEY, 0));
        Activity summary = Robolectric.buildActivity(SimpleBackActivity.class, next).setup().get();
        assertEquals(title, ((TextView) summary.findViewById(R.id.tv_title)).getText().toString());
        return menus;
    }

    @Test
    public void timersAreListedSavedAndDeleted() throws Exception {
        Host.loggedInUser("secret12");
        // Timers belong to a bound device.
        String id = DeviceListTest.bindDevice(2);
        // The timer string is passed as is, and the first saved timer gets id 01.
        agent.saveTimer(id, "", "", "(1;01;1;1,2,08:30,7f)");
        assertEquals("01", JSON.parseObject(reply(3001)).getString("timer_id"));
        agent.getTimerList(id);
        JSONArray timers = datas(3000);
        assertEquals(1, timers.size());
        assertEquals("01", timers.getJSONObject(0).getString("title"));
        agent.deleteTimer(id, "01");
        // Deletion replies with no data, filed as null.
        assertEquals("null", reply(3002));
        agent.getTimerList(id);
        assertEquals(0, datas(3000).size());
    }

    @Test
    public void articlesAreListedFavouredAndShared() throws Exception {
        Host.loggedInUser("secret12");
        agent.getArticleList("0", "2");
        // The second argument selects the type: every returned article has article_type 2.
        JSONArray health = datas(2923);
        assertTrue(health.size() > 0);
        for (int i = 0; i < health.size(); i++) {
            assertEquals("2", health.getJSONObject(i).getString("article_type"));
        }
        String article = health.getJSONObject(0).getString("article_id");
        agent.addArticleFavorite(article);
        // Adding and removing a favourite both reply under 2925; only the arrival is awaited.
        reply(2925);
        agent.getArticleFavoritelist("0");
        assertEquals(article, datas(2926).getJSONObject(0).getString("article_id"));
        agent.removeArticleFavorite(article);
        reply(2925);
        agent.getArticleFavoritelist("0");
        assertEquals(0, datas(2926).size());
        agent.articleShare(article);
        assertTrue(JSON.parseObject(reply(2924)).getString("share_url").startsWith("http"));
    }
}
