/*
 * Runs a paged list screen. setupViews wires the refresh, retry, item-click and scroll listeners
 * and starts the first load; onRefresh goes back to page 0, and onScrollStateChanged moves to the
 * next page when the footer is the last visible row. loadData chooses between a background
 * CacheUtil read and requestFromServer, which is empty here; fetched data comes back through
 * OnFetchDataSuccess or OnFetchDataFailed. A fetched page is parsed by Gson and handed to
 * ResultLoadTask. Both the cache path and the fetch path end in updateListData, which fills the
 * adapter and sets its footer state, and then in finishLoading. page, fetchState and the two task
 * fields are shared by all of these paths.
 */
package com.talvefen.kanglong.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.talvefen.kanglong.R;
import com.talvefen.kanglong.bean.Result;
import com.talvefen.kanglong.cache.CacheUtil;
import com.talvefen.kanglong.nav.AppUtil;
import com.talvefen.kanglong.widget.EmptyLayout;
import com.talvefen.sdk.volley.FetchDataCallback;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Base for paged lists with pull-to-refresh and load-more on scroll. Subclasses supply the adapter
 * and the Gson type of one page. Each instance keeps its own fetchState.
 */
@SuppressLint("NewApi")
public abstract class BaseListFragment<T> extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener, FetchDataCallback {

    /**
     * These constants serve two uses: STATE_NORMAL through STATE_CONTENT are passed to
     * emptyLayout.setState, while fetchState is compared against STATE_NO_DATA, STATE_NORMAL and
     * STATE_LOADING as the numbers 0, 1 and 2.
     */
    public static final int STATE_NO_DATA = 0;
    public final static int STATE_NORMAL = 1;

    public final static int STATE_LOADING = 2;

    public final static int STATE_EMPTY = 3;

    public final static int STATE_CONTENT = 4;
    public static final String KEY_CATALOG = "BUNDLE_KEY_CATALOG";
    // 0 idle, 1 refreshing, 2 loading the next page
    public int fetchState = STATE_NO_DATA;
    @BindView(R.id.swiperefreshlayout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.listview)
    protected ListView mListView;
    /**
     * -1 means no state is saved. onDestroyView() sets it, and setupViews restores it when the view is
     * rebuilt.
     */
    protected int initialState = -1;

    /**
     * The adapter survives view rebuilds. setupViews creates it and starts the first load only
     * while it is null; otherwise it reattaches the existing adapter without reloading.
     */
    protected BaseCellAdapter<T> adapter;
    protected EmptyLayout emptyLayout;
    /**
     * page is a zero-based page index and is also part of the cache key, so it must already hold
     * the page being loaded when loadData runs. onScrollStateChanged increments it, onRefresh
     * resets it to 0, and handleCacheMiss takes it back by one.
     */
    protected int page = 0;
    protected int catalog = 1;
    /**
     * At most one task of each kind is kept. Starting a new task cancels the previous one, and
     * onDestroy cancels both.
     */
    private ResultLoadTask resultTask;
    private AsyncTask<String, Void, List<T>> cacheTask;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pull_refresh_listview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // When arguments exist but lack this key, catalog becomes 0 rather than keeping its
            // default of 1.
            catalog = args.getInt(KEY_CATALOG, 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.error_layout);
        setupViews(view);
    }

    private void setupViews(View view) {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2,
                R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        emptyLayout.setOnRetryListener(new ListRefreshClickListener(this));
        mListView.setOnItemClickListener(this);
        mListView.setOnScrollListener(this);
        // A non-null adapter here means the view was rebuilt on the same instance, so no load is
        // started.
        if (adapter != null) {
            mListView.setAdapter(adapter);
            emptyLayout.setState(STATE_CONTENT);
        } else {
            adapter = createAdapter();
            mListView.setAdapter(adapter);
            if (isAutoLoad()) {
                emptyLayout.setState(STATE_LOADING);
                fetchState = STATE_NO_DATA;
                loadData(false);
            } else {
                emptyLayout.setState(STATE_CONTENT);
            }
        }
        // This runs last so that a state saved in onDestroyView overrides the CONTENT or LOADING
        // state set above.
        if (initialState != -1) {
            emptyLayout.setState(initialState);
        }
    }

    @Override
    public void onDestroyView() {
        initialState = emptyLayout.getState();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // AsyncTask.cancel stops onPostExecute from running, so neither task touches the adapter
        // or the views after this point.
        cancelCacheTask();
        cancelResultTask();
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Only a refresh in progress (fetchState 1) blocks a new refresh; a next-page load
        // (fetchState 2) does not, and fetchState is then overwritten with 1.
        if (fetchState == 1) {
            return;
        }
        mListView.setSelection(0);
        startRefreshing();
        // page and fetchState must be set before loadData, because getCacheKey reads page and
        // OnFetchDataSuccess checks for fetchState 1 to decide whether to call onBeforeRefresh.
        page = 0;
        fetchState = 1;
        loadData(true);
    }

    protected boolean isAutoLoad() {
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // do nothing
    }

    protected abstract BaseCellAdapter<T> createAdapter();

    protected String getCacheKeyPrefix() {
        return null;
    }

    private String getCacheKey() {
        // A prefix of "news" on page 2 gives "news_2". With the default null prefix, string
        // concatenation gives "null_0" for page 0.
        return this.getCacheKeyPrefix() + "_" + this.page;
    }

    protected boolean isRefreshEnabled() {
        return true;
    }

    protected void loadData(boolean isRefresh) {
        String key = getCacheKey();
        if (shouldLoadFromCache(isRefresh)) {
            loadFromCache(key);
        } else {
            requestFromServer();
        }
    }

    /**
     * True when there is no network, when page 0 is cached and this is not a refresh, or when a
     * later page is cached and not expired. loadData then calls loadFromCache, and
     * requestFromServer otherwise.
     */
    protected boolean shouldLoadFromCache(boolean isRefresh) {
        String key = getCacheKey();
        // && binds tighter than ||, so the three lines are separate alternatives. With a network
        // available, a refresh of page 0 never takes the first two branches, and page 0 skips the
        // third, so it goes to requestFromServer.
        return !AppUtil.isNetworkAvailable(getContext())
                || CacheUtil.hasCache(getContext(), key) && !isRefresh && page == 0
                || CacheUtil.hasCache(getActivity(), key) && !CacheUtil.isExpired(getActivity(), key) && page != 0;

    }

    protected boolean shouldRefreshOnStart() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // By default every resume, including the first one right after setupViews, runs onRefresh
        // and reloads page 0.
        if (shouldRefreshOnStart()) {
            onRefresh();
        }
    }

    protected void requestFromServer() {
    }

    private void loadFromCache(String key) {
        cancelCacheTask();
        // Cancelling the previous read first means only the newest key's result reaches
        // applyCache.
        cacheTask = new CacheLoadTask(getActivity()).execute(key);
    }

    private void cancelCacheTask() {
        if (cacheTask != null) {
            cacheTask.cancel(true);
            cacheTask = null;
        }
    }

    protected void updateListData(List<T> result) {
        if (result == null) {
            result = new ArrayList<T>();
        }
        if (emptyLayout != null) {
            emptyLayout.setState(STATE_CONTENT);
        }
        // Page 0 replaces the adapter's items; later pages are appended to them.
        if (page == 0) {
            adapter.clear();
        }
        // state starts at 1, one of the two footer values that let onScrollStateChanged request
        // another page. It becomes 0 when the adapter and the result are both empty, and 2 when
        // the result is empty or page 0 returns fewer than getPageSize() items. With the default
        // size of 1000, a first page of 20 items gives 2, so scrolling to the footer never asks
        // for page 1.
        int state = 1;
        if (adapter.getCount() + result.size() == 0) {
            state = 0;
        } else if (result.size() == 0 || result.size() < getPageSize() && page == 0) {
            state = 2;
            adapter.notifyDataSetChanged();
        }
        adapter.setFooterState(state);
        adapter.append(result);
        if (adapter.getCount() == 1) {
            if (shouldShowEmptyState()) {
                emptyLayout.setState(STATE_EMPTY);
            } else {
                adapter.setFooterState(0);
                adapter.notifyDataSetChanged();
            }
        }
    }

    protected boolean shouldShowEmptyState() {
        return true;
    }

    protected int getPageSize() {
        return 1000;
    }

    protected void onBeforeRefresh() {

    }

    /**
     * The key argument is not used here. A page 0 with no cache puts the empty layout in
     * STATE_NORMAL. Otherwise page is stepped back and the footer is set to 5, which
     * onScrollStateChanged accepts, so the next scroll to the end retries: a miss on page 3 sets
     * page to 2, and the next scroll loads 3 again.
     */
    protected void handleCacheMiss(String key) {

        if (page == 0 && !CacheUtil.hasCache(getActivity(), getCacheKey())) {
            emptyLayout.setState(STATE_NORMAL);
        } else {
            page--;
            emptyLayout.setState(STATE_CONTENT);
            adapter.setFooterState(5);
            adapter.notifyDataSetChanged();
        }
    }

    protected abstract Type getDataType();

    protected void finishLoading() {
        stopRefreshing();
        // Resetting fetchState to 0 is what lets onScrollStateChanged request a page again and
        // lets onRefresh run again.
        fetchState = STATE_NO_DATA;
    }

    protected void startRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
            // The layout stays disabled until stopRefreshing, so a pull gesture cannot start a
            // second refresh meanwhile.
            mSwipeRefreshLayout.setEnabled(false);
        }
    }

    protected void stopRefreshing() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    @Override
    public void OnFetchDataSuccess(int requestCode, int msgCode, String data) {
        // When isAdded() is false the data is dropped and only the loading state is reset.
        if (!isAdded()) {
            finishLoading();
            return;
        }
        // onBeforeRefresh runs only for data that answers a refresh, before that data is applied.
        if (fetchState == 1) {
            onBeforeRefresh();
        }
        // getDataType must describe a list type, such as a TypeToken of a List of the item class,
        // because the parsed value is used as a List of T.
        List<T> list = AppUtil.getGson().fromJson(data, this.getDataType());
        if (list != null && list.size() > 0) {
            Result<List<T>> result = new Result<List<T>>();
            result.setResult(list);
            result.setOption(requestCode);
            // No finishLoading is called on this branch, because ResultLoadTask calls it after
            // updating the list.
            processResult(result);
        } else {
            // A null or empty first page clears the items, and updateListData(null) then shows the
            // empty display. An empty later page keeps the items of the pages before it.
            if (page == 0) {
                adapter.getItems().clear();
            }
            updateListData(null);
            finishLoading();
        }
    }

    @Override
    public void OnFetchDataFailed(int requestCode, Throwable throwable, String data) {
        if (!isAdded()) {
            finishLoading();
            return;
        }
        // On failure the current page is read from the cache, whose task ends the loading. page is
        // left unchanged.
        String cacheKey = getCacheKey();
        loadFromCache(cacheKey);
    }

    protected void processResult(Result<List<T>> result) {
        cancelResultTask();
        resultTask = new ResultLoadTask(result);
        resultTask.execute();
    }

    private void cancelResultTask() {
        if (resultTask != null) {
            resultTask.cancel(true);
            resultTask = null;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Paging does not start until the adapter has rows.
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        // No next page is requested while a page load (2) or a refresh (1) is running.
        if (fetchState == STATE_LOADING || fetchState == STATE_NORMAL) {
            return;
        }
        boolean scrolledToLastItem = false;
        try {
            // The footer counts as reached only when its position equals the last visible
            // position. Any exception from this lookup is swallowed and leaves the flag false.
            scrolledToLastItem = view.getPositionForView(adapter.getFooterView()) == view
                    .getLastVisiblePosition();
        } catch (Exception e) {
        }
        if (fetchState == STATE_NO_DATA && scrolledToLastItem) {
            if ((adapter.getFooterState() == 1)
                    || (adapter.getFooterState() == 5)) {
                // page is incremented before loadData so that the cache key and the request use
                // the new page.
                page += 1;
                fetchState = STATE_LOADING;
                loadData(false);
                adapter.showLoadingFooter();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    protected void onViewBound(View view, String viewType, String viewId) {
    }

    private class CacheLoadTask extends AsyncTask<String, Void, List<T>> {

        /**
         * A weak reference, so a pending cache read does not keep the activity alive.
         */
        private final WeakReference<Context> contextRef;

        private CacheLoadTask(Context context) {
            super();
            contextRef = new WeakReference<Context>(context);
        }

        @Override
        protected List<T> doInBackground(String... params) {
            return loadCache(params);
        }

        @Override
        protected void onPostExecute(List<T> result) {
            applyCache(result);
        }

        protected List<T> loadCache(String[] params) {
            List<T> resultList = (List<T>) CacheUtil.readCache(contextRef.get(), params[0]);
            if (resultList == null) {
                return null;
            }
            return resultList;
        }

        protected void applyCache(List<T> list) {
            super.onPostExecute(list);

            if (list != null) {
                updateListData(list);
            } else {
                handleCacheMiss(null);
            }
            // finishLoading runs for cache hits and misses alike, which ends both the refresh
            // state and the next-page state.
            finishLoading();
        }
    }

    /**
     * The Result is unwrapped on a background thread and applied on the UI thread. doInBackground
     * always returns null, so only hasError chooses between reading the cache and updating the
     * list.
     */
    class ResultLoadTask extends AsyncTask<Void, Void, String> {

        private final Result<List<T>> result;
        private List<T> resultList;
        private boolean hasError;

        ResultLoadTask(Result<List<T>> result) {
            super();
            this.result = result;
        }

        @Override
        protected String doInBackground(Void... params) {
            return loadResult(params);
        }

        @Override
        protected void onPostExecute(String errorCode) {
            applyResult(errorCode);
        }

        protected String loadResult(Void[] params) {
            try {
                resultList = result.getResult();
            } catch (Exception e) {
                e.printStackTrace();
                hasError = true;
            }
            return null;
        }

        protected void applyResult(String errorCode) {
            super.onPostExecute(errorCode);
            // On error the page is read from the cache, whose task then ends the loading.
            if (hasError) {
                loadFromCache(getCacheKey());
            } else {
                updateListData(resultList);
                finishLoading();
            }
        }
    }
}
