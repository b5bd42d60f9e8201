/*
 * Robolectric tests for the ad-loading engine behind XYAdHandler. They cover waterfall groups that
 * try loaders in price order and handle fallback and timeouts, bidding groups, candidate selection
 * by platform rules, price dispatch down a chain, and the linked-list upkeep inside a group. Each
 * test builds its handler through handler(), which registers StandInAdSource with BaseAdSource.
 * StandInAdSource.answers, looked up by ad id, and defaultAnswer decide whether a load succeeds
 * and after how many milliseconds. Calls records what the position's listener hears, so the tests
 * can check both which callback came and that it came only once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdEngineTest {
    /** Records what a position's caller hears. */
    static final class Calls implements AdCallback {
        /**
         * Entries are "loaded", "failed" or "error" followed by the code, in the order they
         * arrive.
         */
        final List<String> heard = new CopyOnWriteArrayList<>();

        public void onAdLoaded() {
            heard.add("loaded");
        }

        public void onAdFailed(String message) {
            heard.add("failed");
        }

        public void onError(AdError error) {
            heard.add("error " + error.code);
        }
    }

    private final Calls calls = new Calls();
    private final StandInAdSource network = new StandInAdSource();
    private int slots;

    private XYAdHandler handler() {
        BaseAdSource.register(network);
        XYAdHandler handler = new XYAdHandler("app");
        // A counter plus nanoTime gives each handler a slot of its own; chainUpkeep copies one
        // slot id to a second handler on purpose, so that the two share a pool.
        handler.slotId = "slot" + (++slots) + "-" + System.nanoTime();
        // A minimum price of 0 admits every StandInAdSource item as a candidate.
        handler.platformConfigs.put(StandInAdSource.TYPE, new PlatformPricing.PlatformConfig(StandInAdSource.TYPE, 0));
        return handler;
    }

    /**
     * Position key and id are both "pos1", the key under which candidateCounts and prices are
     * later read back; timeout is in milliseconds.
     */
    private AdLoadConfig config(XYAdHandler handler, long timeout) {
        AdLoadConfig config = new AdLoadConfig();
        config.positionKey = "pos1";
        config.positionId = "pos1";
        config.handler = handler;
        config.listener = calls;
        config.context = RuntimeEnvironment.getApplication();
        config.timeout = timeout;
        return config;
    }

    /**
     * Each price becomes an item with ad id "ad" plus the price, so 3.0 gives "ad3.0"; these ids
     * are the keys that network.answers matches.
     */
    private static PositionConfigBean items(double... prices) {
        PositionConfigBean bean = new PositionConfigBean();
        for (double price : prices) {
            bean.adConfig.add(new PositionConfigBean.PositionConfigItem(StandInAdSource.TYPE, "ad" + price, price));
        }
        return bean;
    }

    @Test
    public void waterfallDeliversTheBestAnswerInOrder() throws Exception {
        XYAdHandler handler = handler();
        AdWaterfall group = handler.load(config(handler, 5000), items(1.0, 3.0, 2.0));
        // First wait for any callback, then run 200 ms more so a second, unwanted callback would
        // show up in heard.
        MainLooper.runUntil(() -> !calls.heard.isEmpty(), 1000);
        MainLooper.runUntil(() -> false, 200);
        assertEquals(java.util.Arrays.asList("loaded"), calls.heard);
        // The 3.0 ad wins even though it is listed second, because the loaders are ordered by
        // price.
        assertEquals(3.0, group.getBestLoader().getEcpm(), 0);
    }

    @Test
    public void waterfallFallsBackTimesOutAndFails() throws Exception {
        XYAdHandler handler = handler();
        // The best-priced ad fails after 10 ms, so the waterfall must fall back.
        network.answers.put("ad3.0", new StandInAdSource.Answer(false, 10));
        AdWaterfall group = handler.load(config(handler, 5000), items(1.0, 3.0, 2.0));
        MainLooper.runUntil(() -> !calls.heard.isEmpty(), 1000);
        assertEquals(java.util.Arrays.asList("loaded"), calls.heard);
        assertEquals("the next best answers", 2.0, group.getBestLoader().getEcpm(), 0);

        calls.heard.clear();
        network.answers.clear();
        // Every ad now fails after 10 ms.
        network.defaultAnswer = new StandInAdSource.Answer(false, 10);
        XYAdHandler failing = handler();
        // Nothing has answered at the moment load returns, so there is no best loader yet.
        assertNull(failing.load(config(failing, 5000), items(1.0, 3.0, 2.0)).getBestLoader());
        MainLooper.runUntil(() -> !calls.heard.isEmpty(), 1000);
        assertEquals(java.util.Arrays.asList("failed"), calls.heard);

        calls.heard.clear();
        // Every ad succeeds only after 60 s, except ad1.0, which loads in 10 ms. With a 300 ms
        // timeout the group keeps waiting for the higher prices until the timeout delivers the
        // cheap ad that has already loaded.
        network.defaultAnswer = new StandInAdSource.Answer(true, 60000);
        network.answers.put("ad1.0", new StandInAdSource.Answer(true, 10));
        XYAdHandler slow = handler();
        AdWaterfall waiting = slow.load(config(slow, 300), items(1.0, 3.0, 2.0));
        MainLooper.runUntil(() -> !calls.heard.isEmpty(), 250);
        assertTrue("nothing before the timeout", calls.heard.isEmpty());
        MainLooper.runUntil(() -> !calls.heard.isEmpty(), 1000);
        assertEquals(java.util.Arrays.asList("loaded"), calls.heard);
        assertEquals("the timeout takes the parked ad", 1.0, waiting.getBestLoader().getEcpm(), 0);

        calls.heard.clear();
        XYAdHandler chained = handler();
        // An earlier group on position pos0 holds a loader that has already answered at 4.0 but is
        // still pending.
        MediationAdWaterfall earlier = new MediationAdWaterfall(config(chained, 5000));
        AdLoader late = network.createLoader(chained, "pos0", new PositionConfigBean.PositionConfigItem(StandInAdSource.TYPE, "late", 4.0));
        late.onAdAnswered(true, 4.0);
        earlier.pendingLoaders.add(late);
        chained.groups.put("pos0", earlier);
        // This group has no items of its own and a 50 ms timeout; when the timeout fires, it takes
        // the other group's late ad from the handler's groups.
        MediationAdWaterfall timedOut = new MediationAdWaterfall(config(chained, 50));
        timedOut.setTimeout(50);
        timedOut.scheduleStart();
        MainLooper.runUntil(() -> !calls.heard.isEmpty(), 1000);
        // Another 200 ms passes to show that the listener is not told a second time.
        MainLooper.runUntil(() -> false, 200);
        assertSame("the timeout takes another group's late ad", late, timedOut.firstLoader);
        assertEquals("and tells it once", java.util.Arrays.asList("loaded"), calls.heard);
        // The handler counts one ready notice, matching the single callback.
        assertEquals(1, chained.readyNotices);
    }

    @Test
    public void candidatesFollowThePlatformRules() {
        XYAdHandler handler = handler();
        MediationAdWaterfall group = new MediationAdWaterfall(config(handler, 5000));
        // This platform's minimum price of 1.5 drops the 1.0 item, and the "unknown" type has no
        // registered source, which leaves 3.0 and 2.0.
        group.platformConfigs.put(StandInAdSource.TYPE, new PlatformPricing.PlatformConfig(StandInAdSource.TYPE, 1.5));
        PositionConfigBean bean = items(1.0, 3.0, 2.0);
        bean.adConfig.add(new PositionConfigBean.PositionConfigItem("unknown", "x", 9.0));
        new AdCandidateLoader(group, bean, config(handler, 5000), false).start();
        assertEquals("under the minimum and unknown platforms are no candidates", 2, group.countLoaders());
        assertEquals(3.0, group.firstLoader.getPrice(), 0);
        assertEquals(2.0, group.firstLoader.getNext().getPrice(), 0);
        // The candidate count is recorded under the position key.
        assertEquals(Integer.valueOf(2), handler.candidateCounts.get("pos1"));
        // start only builds the chain; no loader has begun loading.
        assertEquals("not started", 0, group.firstLoader.getLoadState());
    }

    @Test
    public void biddingPicksTheBestPriceAndTellsTheLosers() throws Exception {
        // With bidding on and a bidConfig set, load returns a BiddingAdGroup whose chain holds one
        // bidder per item.
        network.bidding = true;
        XYAdHandler handler = handler();
        AdLoadConfig config = config(handler, 5000);
        config.bidConfig = new AdLoadConfig.BidConfig();
        BiddingAdGroup group = (BiddingAdGroup) handler.load(config, items(1.0, 3.0, 2.0));
        List<AdLoader> bidders = new java.util.ArrayList<>();
        for (AdLoader l = group.firstLoader; l != null; l = l.getNext()) {
            bidders.add(l);
        }
        assertEquals(3, bidders.size());
        MainLooper.runUntil(() -> !calls.heard.isEmpty(), 1000);
        assertEquals(java.util.Arrays.asList("loaded"), calls.heard);
        AdLoader winner = group.getCurrentLoader();
        assertNotNull(winner);
        assertEquals(3.0, winner.getEcpm(), 0);
        assertEquals(3.0, winner.bidPrice, 0);
        for (AdLoader bidder : bidders) {
            // Each losing bidder is told the winner, and the winner's lostTo stays null.
            assertSame(bidder == winner ? null : winner, bidder.lostTo);
        }
    }

    @Test
    public void biddingGroupKeepsToThePriceFloor() throws Exception {
        network.bidding = true;
        XYAdHandler handler = handler();
        handler.priceFloorEnabled = true;
        AdLoadConfig config = config(handler, 5000);
        config.bidConfig = new AdLoadConfig.BidConfig();

        // The floor is 1.0, and the parent waterfall below holds a 5.0 ad that has already loaded.
        handler.priceFloor = 1.0;
        MediationAdWaterfall parent = new MediationAdWaterfall(config(handler, 5000));
        AdLoader shown = loader(handler, 5.0, 0);
        shown.onAdAnswered(true, 5.0);
        parent.appendLoader(shown);
        parent.markDirty();
        BiddingAdGroup group = new BiddingAdGroup(config);
        group.setTimeout(5000);
        AdLoader bidder = loader(handler, 2.0, 0);
        // State 2 with loading finished and a bid price of 2.0 means the bid is in but no ad has
        // been fetched.
        bidder.loadState = 2;
        bidder.loadFinished = true;
        bidder.bidPrice = 2.0; // its bid is in, its ad is not loaded
        group.appendLoader(bidder);
        group.setRequest(parent);
        MainLooper.runUntil(() -> !calls.heard.isEmpty(), 1000);
        // The 2.0 bid is above the floor of 1.0 but below the parent's 5.0, so the group parks the
        // bidder as pendingLoader and still reports a load.
        assertEquals("a bidder under the parent's ad, over the floor, is waited for", java.util.Arrays.asList("loaded"), calls.heard);
        assertSame(bidder, group.pendingLoader);
        assertSame("the parent's better ad is shown", shown, group.getCurrentLoader());

        // The floor is enabled but has no value.
        handler.priceFloor = null;
        BiddingAdGroup noFloorYet = new BiddingAdGroup(config);
        AdLoader answered = loader(handler, 2.0, 0);
        answered.onAdAnswered(true, 2.0);
        noFloorYet.appendLoader(answered);
        noFloorYet.handleLoaderFinished(answered);
        // The answered loader ends up in the handler's pool under "app", the name the handler was
        // built with.
        assertTrue("a floor without a value takes no answer away", handler.pool.get("app").contains(answered));
    }

    @Test
    public void pricesGoDownTheChain() {
        XYAdHandler handler = handler();
        MediationAdWaterfall group = new MediationAdWaterfall(config(handler, 5000));
        MediationAdWaterfall next = new MediationAdWaterfall(config(handler, 5000));
        group.setNextChain(next);
        group.platformConfigs.put(StandInAdSource.TYPE, new PlatformPricing.PlatformConfig(StandInAdSource.TYPE, 0));
        new AdCandidateLoader(group, items(1.0, 2.0), config(handler, 5000), false).start();
        Map<String, Double> bids = new HashMap<>();
        bids.put(StandInAdSource.TYPE, 4.5);
        // The bid of 4.5 for this platform goes to each of its loaders, is recorded in
        // handler.prices under pos1, becomes the next chain's finalPrice, and the next chain
        // shares the same bidResults map.
        group.dispatchPrices(bids, group);
        for (AdLoader l = group.firstLoader; l != null; l = l.getNext()) {
            assertEquals(4.5, l.getPrice(), 0);
        }
        assertEquals(4.5, handler.prices.get("pos1").price, 0);
        assertEquals(4.5, next.finalPrice.price, 0);
        assertSame(group.bidResults, next.bidResults);
    }

    private AdLoader loader(XYAdHandler handler, double price, int order) {
        AdLoader loader = network.createLoader(handler, "pos1", new PositionConfigBean.PositionConfigItem(StandInAdSource.TYPE, "ad" + price, price));
        // order is the last tie-breaker in compareLoaders.
        loader.order = order;
        return loader;
    }

    @Test
    public void chainUpkeep() {
        XYAdHandler handler = handler();
        MediationAdWaterfall group = new MediationAdWaterfall(config(handler, 5000));
        AdLoader a = loader(handler, 1.0, 0), b = loader(handler, 2.0, 1), c = loader(handler, 2.0, 2);
        group.appendLoader(a);
        group.appendLoader(b);
        group.appendLoader(c);
        assertEquals(3, group.countLoaders());
        // Indexes count from 0 along the chain.
        assertEquals(2, c.getIndex());
        // Moving c to the head leaves the chain as c, a, b, so b is now the last loader.
        group.moveToHead(c);
        assertSame(c, group.firstLoader);
        assertSame(a, c.getNext());
        assertSame(b, group.lastLoader);
        // Unlinking a removes it from the chain, but a still reports this group as its waterfall.
        group.unlinkLoader(a, false);
        assertSame(b, c.getNext());
        assertSame(c, b.getPrev());
        assertSame(group, a.getWaterfall());

        c.loadFinished = b.loadFinished = true;
        assertTrue(group.isChainValid());
        // These two links make b and c point at each other in a cycle; isChainValid still returns
        // true but cuts the cycle by clearing b's next.
        b.setNext(c);
        c.setPrev(b);
        assertTrue("a cycle is cut", group.isChainValid());
        assertNull(b.getNext());

        // A result of 1 means the first loader ranks higher. Price decides first (2.0 over 1.0),
        // then weight (1 over 0), then order (2 over 1).
        assertEquals("price first", 1, group.compareLoaders(b, a));
        b.weight = 1;
        assertEquals("then weight", 1, group.compareLoaders(b, c));
        c.weight = 1;
        assertEquals("then order", 1, group.compareLoaders(c, b));
        b.loadSucceeded = c.loadSucceeded = a.loadSucceeded = true;
        a.loadedAt = b.loadedAt = c.loadedAt = System.currentTimeMillis();
        // With all three loaded just now, selectBest applies the same ranking and picks c: price
        // 2.0, weight 1, order 2.
        assertSame(c, group.selectBest(java.util.Arrays.asList(a, b, c)));

        // The flag picks between -500 and 503; a loader in state 8 turns 503 into 605.
        assertEquals(-500, group.buildError(a, false, false).code);
        assertEquals(503, group.buildError(a, true, false).code);
        a.setState(8);
        assertEquals("served from cache", 605, group.buildError(a, true, false).code);

        XYAdHandler other = handler();
        // Sharing the slot id lets this handler's pooled ad be seen by groups of the first
        // handler.
        other.slotId = handler.slotId;
        AdLoader parked = loader(other, 5.0, 0);
        parked.onAdAnswered(true, 5.0);
        other.cacheLoader("app", parked);
        MediationAdWaterfall empty = new MediationAdWaterfall(config(handler, 5000));
        // With no loader given, the empty group takes the 5.0 ad that the other handler pooled
        // under "app".
        assertTrue("another handler's better ad is taken from the pool", empty.tryLoad(null));
        assertSame(parked, empty.firstLoader);
        // Given a 9.0 loader, the pool offers nothing better, so tryLoad returns false.
        assertFalse("a cheaper one is not", new MediationAdWaterfall(config(handler, 5000)).tryLoad(loader(handler, 9.0, 0)));
    }
}
