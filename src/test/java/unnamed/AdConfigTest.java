/*
 * Robolectric tests for the ad configuration layer. They cover how AdConfig merges locally set
 * values with server ids recorded in AdConfigCache, and how AdConfigManager fetches, caches and
 * falls back on position maps and the global config served by StandInServer. They also cover how
 * ad-source id requests are kept to one at a time by the requesting flag, how AdLifecycleManager
 * queues and drops detection listeners, and the small revenue, click and position records. Several
 * tests touch process-wide state: AdConfigCache, the default EventBus, the AdManager singleton and
 * the static fields of AdLifecycleManager. MainLooper.runUntil waits, with a limit in
 * milliseconds, for a condition that asynchronous work makes true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.config.AdSourceIDConfig;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {
    /**
     * Only tests that need HTTP answers set this, so it stays null in the others; that is why
     * stopServer checks it before closing.
     */
    private StandInServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.close();
        }
        // listeners is static, so without clearing it a listener registered in one test would
        // still be present in the next and break its isEmpty checks.
        AdLifecycleManager.listeners.clear();
    }

    /**
     * EventBus subscriber that collects each ConfigEvent posted while it is registered; the
     * copy-on-write list lets the test read the events while another thread adds them.
     */
    public static class ConfigEvents {
        final List<ConfigEvent> seen = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onConfig(ConfigEvent event) {
            seen.add(event);
        }
    }

    @Test
    public void sdkParametersPreferTheServersIds() {
        AdConfig config = AdConfig.builder().setAppKey("local-key").setCacheMinutes(10).build();
        // Setting 10 gives 30 and setting 500 gives 120, so a set value is clamped into 30..120,
        // while a builder that never sets it keeps 0.
        assertEquals(30, config.getCacheMinutes());
        assertEquals(120, AdConfig.builder().setCacheMinutes(500).build().getCacheMinutes());
        assertEquals(0, AdConfig.builder().build().getCacheMinutes());
        assertEquals("local-key", config.toBuilder().build().appKey);

        // No server result has been recorded yet, so the local key comes back unchanged.
        assertEquals("local-key", config.getAppConfigValue("local-key", "gdt", 1));
        AdResult result = new AdResult();
        AdSourceIDConfig ids = new AdSourceIDConfig();
        ids.appKey = "server-key";
        result.data.put("gdt", ids);
        // recordResult makes this result the shared server answer that getAppConfigValue consults
        // by source type, here "gdt".
        AdConfigCache.recordResult(result);
        // With kind 1 the server's appKey replaces the local one. Kind 0 asks for a value this
        // server entry does not hold, and -1 turns the lookup off; both keep the local value.
        assertEquals("server-key", config.getAppConfigValue("local-key", "gdt", 1));
        assertEquals("no server value of that kind", "local-key", config.getAppConfigValue("local-key", "gdt", 0));
        assertEquals("-1 keeps the local value", "local-key", config.getAppConfigValue("local-key", "gdt", -1));

        AdSourceIDConfig both = new AdSourceIDConfig();
        both.appId = "server-app";
        both.appSecret = "server-secret";
        result.data.put("", both); // the app secret's source type is a hidden string
        // The same result object is recorded again, now with the extra entry, so the lookup below
        // can find the server secret.
        AdConfigCache.recordResult(result);
        // The server's secret wins over the one set on the builder, just as the appKey did above.
        assertEquals("server-secret", AdConfig.builder().setAppSecret("local-secret").build().getAppSecretValue());

        // The varargs are stored under one key and read back as a list in the order given.
        config.putSourceList("k", "a", "b");
        assertEquals(Arrays.asList("a", "b"), config.getSourceList("k"));
    }

    @Test
    public void positionMapFromTheServerWinsAndIsKept() throws Exception {
        // The position-map path answers with a one-entry array that maps product p1 to position
        // 1001.
        server = new StandInServer().serve(AdRequester.PATH, "[{\"productID\":\"p1\",\"positionId\":\"1001\"}]");
        AdConfigManager manager = new AdConfigManager();
        manager.init();
        // Before the fetch completes, a key with no mapping maps to itself, so callers get a
        // usable id either way.
        assertEquals("p1", manager.getPositionId("p1"));
        // hasPositionKey becomes true once the fetched map has been applied.
        MainLooper.runUntil(() -> manager.hasPositionKey("p1"), 10000);
        assertEquals("1001", manager.getPositionId("p1"));
        // Keys the server map lacks still fall back to themselves after the fetch.
        assertEquals("unknown", manager.getPositionId("unknown"));

        // A fresh manager makes no request here; it reads back the map that the first manager
        // stored.
        AdConfigManager next = new AdConfigManager();
        next.loadCachedPositions();
        assertEquals("read back from the cache", "1001", next.getPositionId("p1"));
    }

    /**
     * Global config with one value for each field the next test checks: a decimal given as a
     * string, a retry count, an allowed key, a sample rate of 0, a cache token, extras with block
     * and allow lists and a switch state, and one position with key 3.
     */
    private static final String CONFIG = "{\"rateOne\":\"1.5\",\"retryCount\":5,\"allowedKeys\":[\"k1\"],\"sampleRate\":0,"
            + "\"cacheToken\":\"t1\",\"extras\":{\"blockList\":[\"GDT\"],\"allowList\":[\"k2\"],\"switchState\":1},"
            + "\"positions\":[{\"key\":3}]}";

    @Test
    public void globalConfigIsAppliedCachedAndKeptOnFailure() throws Exception {
        ConfigEvents events = new ConfigEvents();
        // Registered so each ConfigEvent posted by the managers below is counted; it is
        // unregistered at the end because the default bus outlives the test.
        EventBus.getDefault().register(events);
        server = new StandInServer().serve(ConfigLoader.PATH, CONFIG);
        AdConfigManager manager = new AdConfigManager();
        // The count is read before the refresh, so the effect of the cache token can be checked as
        // a difference of one.
        int inits = AdManager.getInstance().initCount;
        manager.refreshConfig();
        MainLooper.runUntil(manager::isLoaded, 10000);
        assertEquals(new BigDecimal("1.5"), manager.getRateOne());
        // rateTwo is absent from the document and falls back to BigDecimal.ONE.
        assertEquals("default", BigDecimal.ONE, manager.getRateTwo());
        assertEquals(5, manager.getRetryCount());
        assertTrue(manager.isAllowed("k1"));
        // k9 is not in allowedKeys, and a sample rate of 0 admits nothing beyond the list.
        assertFalse("sample rate 0", manager.isAllowed("k9"));
        // The block list holds "GDT" while the query uses "gdt", so the match ignores case.
        assertTrue(manager.isBlocked("gdt"));
        assertFalse(manager.isBlocked("csj"));
        assertTrue(manager.isKeyListed("k2"));
        assertEquals(3, manager.getPositionConfig(3).key);
        // An unknown position yields a config object with key 0 rather than null.
        assertEquals(0, manager.getPositionConfig(4).key);
        assertEquals("a cache token re-initialises the networks", inits + 1, AdManager.getInstance().initCount);
        assertEquals(1, events.seen.size());

        // The field is assigned directly to test the lower bound: any value below 1 is reported as
        // 3.
        manager.retryCount = 0;
        assertEquals("below 1 counts as 3", 3, manager.getRetryCount());

        // With no documents served, the next fetch fails. The manager still posts an event and
        // applies the config that the first fetch cached.
        server.documents.clear();
        AdConfigManager failing = new AdConfigManager();
        failing.refreshConfig();
        MainLooper.runUntil(() -> events.seen.size() == 2, 10000);
        assertEquals(2, events.seen.size());
        assertEquals("the cached config applies", 5, failing.getRetryCount());
        assertTrue(failing.isAllowed("k1"));

        AdConfigManager cached = new AdConfigManager();
        // The cached config is under 30 minutes old, so loadOrRefresh applies it without a fetch
        // but still posts an event, which brings the count to 3.
        cached.loadOrRefresh();
        assertEquals("under 30 minutes old: no fetch", 3, events.seen.size());
        assertEquals(5, cached.getRetryCount());
        EventBus.getDefault().unregister(events);
    }

    @Test
    public void adSourceIdsAreRequestedOnceAtATime() throws Exception {
        // The answer carries one ad source, keyed "csj", with an app id and a bid type.
        server = new StandInServer().serve(AdLoadDispatcher.PATH, "{\"data\":{\"csj\":{\"appId\":\"id-9\",\"bidType\":2}}}");
        AdConfigManager manager = new AdConfigManager();
        manager.requestConfig();
        // The flag is set synchronously as the request starts.
        assertTrue(manager.requesting.get());
        // This call comes while the first request is in flight; the requesting flag is what keeps
        // it from starting a second one.
        manager.requestConfig();
        MainLooper.runUntil(() -> !manager.requesting.get(), 10000);
        // The fetched ids are handed to the AdSourceManager singleton, keyed by source type.
        assertEquals("id-9", AdSourceManager.getInstance().getSourceConfig("csj").appId);
        // A successful fetch stamps lastFetchTime.
        assertTrue(manager.lastFetchTime > 0);

        // checkAndRequest starts nothing when it cannot reach a connectivity service, which is the
        // case in this environment.
        manager.checkAndRequest("k");
        assertFalse("no connectivity service to ask: no request", manager.requesting.get());
        server.documents.clear();
        manager.requestConfig();
        MainLooper.runUntil(() -> !manager.requesting.get(), 10000);
        // A failed request resets lastFetchTime to 0, so the next check is not held back by it.
        assertEquals("a failed request allows the next", 0, manager.lastFetchTime);
    }

    /**
     * A lifecycle owner whose state the test sets directly; createUnsafe skips the main-thread
     * check that LifecycleRegistry otherwise enforces.
     */
    static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void adDetectionListenersWaitForStartAndHearTheEntries() throws Exception {
        AdConfig config = AdConfig.builder().build();
        config.extras = new AdConfig.ConfigExtras();
        // switchState 1 in the cached extras enables detection listeners; setting it to 0 below
        // turns registration into a no-op.
        config.extras.switchState = 1;
        AdConfigCache.cacheConfig(config);
        // started is static; with it false, registerListener queues the listener instead of adding
        // it to the live list.
        AdLifecycleManager.started = false;
        final List<String> heard = new CopyOnWriteArrayList<>();
        Listener listener = (type, value, duration) -> heard.add(type + "/" + value + "/" + duration);
        Owner owner = new Owner();
        owner.registry.setCurrentState(Lifecycle.State.RESUMED);
        AdLifecycleManager.registerListener(owner, listener);
        assertTrue("queued before start", AdLifecycleManager.listeners.isEmpty());

        AdLifecycleManager manager = new AdLifecycleManager();
        // start moves the queued listener into the live list.
        manager.start();
        assertEquals(1, AdLifecycleManager.listeners.size());
        // An entry of type 2 with value 1.5 and duration 3000 should reach the listener as the
        // string "2/1.5/3000".
        AdLifecycleManager.getHandler(manager).addEntry(new AdEntry(new AdEntry.Info(2, "ad1", 1.5), 3000));
        MainLooper.runUntil(() -> !heard.isEmpty(), 3000);
        assertEquals(Arrays.asList("2/1.5/3000"), heard);

        // Moving the owner to DESTROYED removes the listener registered with it.
        owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
        assertTrue("gone with its owner", AdLifecycleManager.listeners.isEmpty());

        config.extras.switchState = 0;
        // With the switch off, even a listener without an owner is dropped rather than queued.
        AdLifecycleManager.registerListener(null, listener);
        assertTrue("switched off: ignored", AdLifecycleManager.listeners.isEmpty());
        manager.unregister();
    }

    @Test
    public void dailyRevenueIsReported() {
        List<String> reported = new CopyOnWriteArrayList<>();
        AdRevenueTracker tracker = new AdRevenueTracker();
        // The revenue is reported as a string with three decimals, "3.000" for an input of 30.
        tracker.trackRevenue("a", 30, reported::add);
        assertEquals(Arrays.asList("3.000"), reported);
        MMKV store = KvStore.open(StringDecoder.decode(""));
        // The tracker also stores its state as JSON under REVENUE_CACHE_KEY, with a show count of
        // 1 after one call.
        assertTrue(store.getString(AdRevenueTracker.REVENUE_CACHE_KEY, "").contains("\"currentAdShowCount\":1"));
    }

    @Test
    public void recordsAndPositions() {
        AdClickRecord click = new AdClickRecord();
        // A click expires at 72 hours: 71 hours ago it still counts, and 72 hours ago it has
        // expired.
        click.setClickTime(System.currentTimeMillis() - 71L * 3600 * 1000);
        assertFalse(click.isClickExpired());
        click.setClickTime(System.currentTimeMillis() - 72L * 3600 * 1000);
        assertTrue(click.isClickExpired());

        AdStatsInfo info = new AdStatsInfo.Builder().setAdId("ad").setSource("src").setEnabled(true).build();
        assertEquals("ad", info.getAdId());
        assertEquals("src", info.getSource());

        AdPositionsConfig.AdPosition position = new AdPositionsConfig.AdPosition();
        position.positionConfig = new PositionConfigBean();
        position.positionType = 4;
        // createPositionInfo shares the same positionConfig object, copies positionType into its
        // adPositionType, and turns the argument true into cacheable.
        PositionInfo created = position.createPositionInfo(true);
        assertSame(position.positionConfig, created.positionConfig);
        assertEquals(4, position.positionConfig.adPositionType);
        assertTrue(created.cacheable);
    }
}
