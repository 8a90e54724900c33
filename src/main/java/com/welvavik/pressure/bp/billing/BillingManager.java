/*
 * Keeps the app's premium state in step with the store by driving purchases of five product tiers
 * through a BillingManager2 helper and reacting to that helper through the BillingUpdatesListener
 * methods. Purchase lists arriving in b and e are turned into a VIP type in AppSettings plus the
 * ad-removal flag in AdManager, and e also reports revenue to analytics. When the helper calls d,
 * the class queries either product details or legacy SKU details and caches display prices in the
 * priceTier fields, which getPriceBySku reads back. The helper is created lazily by initClient or
 * initClientForActivity and must exist before attachListener or refreshPurchases is called. A
 * one-shot BillingCallback hears the outcome of an ownership check, and utmSource, set by each
 * purchase method and cleared by attachListener, decides whether failures reach that callback and
 * whether most completed purchases are logged.
 */
package com.welvavik.pressure.bp.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a0_2;
import com.android.billingclient.api.i0_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.z_2;
import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.billing.BillingManager2;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.billing.BillingActivity;
import com.vellaria.ad.manager.AdEventTracker;
import com.vellaria.ad.manager.AdManager;
import com.vellaria.ad.util.customuservalue.UserValueTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Meant to be used through getInstance; the helper, the callback, the tag and the cached prices
 * all live on that one instance and are shared by every caller.
 */
public class BillingManager implements BillingManager2.BillingUpdatesListener {

    /**
     * Product ids for the five tiers. b and e match purchases against them with equalsIgnoreCase,
     * while the price lookups and getPriceBySku use exact equality.
     */
    public static final String skuTierOne = StringDecoder.decode("", "");

    public static final String skuTierTwo = StringDecoder.decode("", "");

    public static final String skuTierThree = StringDecoder.decode("", "");

    public static final String skuTierFour = StringDecoder.decode("", "");

    public static final String skuTierFive = StringDecoder.decode("", "");

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile BillingManager instance = null;
    private static final String skuDefault = StringDecoder.decode("", "");

    /**
     * Fires at most once per registration: every path that calls onSuccess or onFailure sets the
     * listener field to null right after.
     */
    public interface BillingCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Null until initClient or initClientForActivity runs, and again after disconnect; b, d and e
     * do nothing while it is null.
     */
    private BillingManager2 billingHelper;
    /**
     * Attribution tag from the last purchase method call. While it is non-empty,
     * resetPurchaseState keeps the callback instead of failing it, and e logs tiers two to five.
     */
    private String utmSource;
    private String fromSource;
    private String currentSku;
    private BillingCallback listener;

    /**
     * Display prices start from decoded defaults and are overwritten by updatePrices or
     * applyPurchaseHistory once a store query answers; a tier the store never returns keeps its
     * default.
     */
    private String priceTier2 = StringDecoder.decode("", "");
    private String priceTier3 = StringDecoder.decode("", "");
    private String priceTier1 = StringDecoder.decode("", "");
    private String priceTier4 = StringDecoder.decode("", "");
    private String priceTier5 = StringDecoder.decode("", "");

    /**
     * Fixed amounts reported as revenue by e, independent of the store prices cached above; tier
     * one always reports 3.99, whatever the store showed.
     */
    private final double tier1Price = 3.99;
    private final double tier2Price = 4.99;
    private final double tier3Price = 5.99;
    private final double tier4Price = 39.99;
    private final double tier5Price = 59.99;

    /**
     * Revokes premium state. The callback hears onFailure only when utmSource is empty, the state
     * attachListener leaves; after a purchase method stored a tag, the callback stays registered
     * for a later result.
     */
    private void resetPurchaseState() {
        AppSettings.getInstance().setVipType(0);
        AdManager.setRemoveAds(false);
        if (TextUtils.isEmpty(utmSource)) {
            if (listener != null) {
                listener.onFailure();
                listener = null;
            }
        }
    }

    /**
     * Double-checked locking: the unsynchronized first check skips the lock once the instance
     * exists, and the second check stops two threads that both saw null from each creating one.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            synchronized (BillingManager.class) {
                if (instance == null) {
                    instance = new BillingManager();
                }
            }
        }
        return instance;
    }

    public BillingManager() {
    }

    /**
     * Reads the purchase's product list through whichever accessor matches the helper's mode and
     * returns only its first entry. A null purchase or an empty list gives null, and
     * skuTierX.equalsIgnoreCase(null) is false, so such a purchase matches no tier in b or e.
     */
    private String getPurchasedSku(Purchase purchase) {
        // Needs a non-null helper; b and e both check that before calling this.
        if (billingHelper.isProductDetailsSupported()) {
            if (purchase != null && purchase.g().size() > 0) {
                return purchase.g().get(0);
            }
        } else {
            if (purchase != null && purchase.m().size() > 0) {
                return purchase.m().get(0);
            }
        }
        return null;
    }

    /**
     * Listener for the legacy SKU query. Prices change only when the list is non-null and
     * result.b() returns 0; each entry's n() is matched against the tier ids and its k() stored,
     * and entries matching no tier are skipped.
     */
    private void updatePrices(n_2 result, List skuDetails) {
        if (skuDetails != null) {
            if (result.b() == 0) {
                for (Object object : skuDetails) {
                    SkuDetails skuD = (SkuDetails) object;
                    if (ObjectsCompat.equals(skuD.n(), skuTierOne)) {
                        priceTier1 = skuD.k();
                    } else if (ObjectsCompat.equals(skuD.n(), skuTierTwo)) {
                        priceTier2 = skuD.k();
                    } else if (ObjectsCompat.equals(skuD.n(), skuTierThree)) {
                        priceTier3 = skuD.k();
                    } else if (ObjectsCompat.equals(skuD.n(), skuTierFour)) {
                        priceTier4 = skuD.k();
                    } else if (ObjectsCompat.equals(skuD.n(), skuTierFive)) {
                        priceTier5 = skuD.k();
                    }
                }
            }
        }
    }

    /**
     * Listener for the product-details query. It works only on a non-empty list with result.b()
     * equal to 0. Tiers one and five take one value from record.c(), while tiers two to four walk
     * the helper's pricing phases for the record.
     */
    private void applyPurchaseHistory(n_2 result, List purchaseHistoryRecordList) {
        if (!purchaseHistoryRecordList.isEmpty()) {
            if (result.b() == 0) {
                for (Object object : purchaseHistoryRecordList) {
                    z_2 record = (z_2) object;
                    String sku = record.d();
                    if (ObjectsCompat.equals(sku, BillingManager.skuTierOne)) {
                        z_2.b pricingPhase = record.c();
                        if (pricingPhase != null) {
                            priceTier1 = pricingPhase.a();
                        }
                    } else if (ObjectsCompat.equals(sku, BillingManager.skuTierTwo)) {
                        List<z_2.c_2> pricingPhases = billingHelper.getPricingPhases(record);
                        if (pricingPhases != null) {
                            for (z_2.c_2 phase : pricingPhases) {
                                // Later phases overwrite earlier ones, so the last phase with
                                // positive d() wins. For example, phases with d() 0 then 399 give
                                // the second phase's price, and phases with d() 500 then 0 give
                                // the first's; if none is positive, the tier keeps its old price.
                                if (phase.d() > 0) {
                                    priceTier2 = phase.c();
                                }
                            }
                        }
                    } else if (ObjectsCompat.equals(sku, BillingManager.skuTierThree)) {
                        List<z_2.c_2> pricingPhases = billingHelper.getPricingPhases(record);
                        if (pricingPhases != null) {
                            for (z_2.c_2 phase : pricingPhases) {
                                if (phase.d() > 0) {
                                    priceTier3 = phase.c();
                                }
                            }
                        }
                    } else if (ObjectsCompat.equals(sku, BillingManager.skuTierFour)) {
                        List<z_2.c_2> pricingPhases = billingHelper.getPricingPhases(record);
                        if (pricingPhases != null) {
                            for (z_2.c_2 phase : pricingPhases) {
                                if (phase.d() > 0) {
                                    priceTier4 = phase.c();
                                }
                            }
                        }
                    } else if (ObjectsCompat.equals(sku, BillingManager.skuTierFive)) {
                        z_2.b pricingPhase = record.c();
                        if (pricingPhase != null) {
                            priceTier5 = pricingPhase.a();
                        }
                    }
                }
            }
        }
    }

    /**
     * Price path used by d when isProductDetailsSupported is false. Both queries share one
     * listener and may answer in either order, which is harmless because each answer only writes
     * the tiers it contains.
     */
    @Deprecated
    private void querySkuDetailsLegacy() {
        i0_2 skuDetailsListener = (result, skuList) -> BillingManager.this.updatePrices(result, skuList);
        // Tiers one and five go in one query with their own decoded type string; tiers two to four
        // go in the second query with another.
        billingHelper.querySkuDetailsAsync(StringDecoder.decode("", ""), Arrays.asList(skuTierOne,
                skuTierFive), skuDetailsListener);
        billingHelper.querySkuDetailsAsync(StringDecoder.decode("", ""), Arrays.asList(skuTierTwo, skuTierThree, skuTierFour),
                skuDetailsListener);
    }

    /**
     * Product-details counterpart of querySkuDetailsLegacy with the same split of tiers, answered
     * through applyPurchaseHistory.
     */
    private void queryPurchaseHistory() {
        a0_2 historyListener = (result, purchaseHistoryRecordList) -> BillingManager.this.applyPurchaseHistory(result, purchaseHistoryRecordList);
        billingHelper.queryProductDetailsAsync(StringDecoder.decode("", ""), Arrays.asList(skuTierOne,
                skuTierFive), historyListener);
        billingHelper.queryProductDetailsAsync(StringDecoder.decode("", ""), Arrays.asList(skuTierTwo, skuTierThree, skuTierFour),
                historyListener);
    }


    /**
     * Starts an ownership check. Clearing utmSource first means that, if the answer arriving in b
     * has no known tier, resetPurchaseState reports onFailure to this callback. The helper must
     * already exist, since it is used without a null check.
     */
    public void attachListener(BillingCallback listener) {
        this.utmSource = null;
        this.listener = listener;
        billingHelper.queryPurchases();
    }


    /**
     * The tag and the sku are stored before launching, so callbacks raised by the purchase see
     * them. initClient only builds the helper when it is missing, so only the first activity ever
     * reaches the BillingManager2 constructor; later calls pass theirs to launchPurchase alone.
     */
    public void purchaseSkuTierThree(Activity activity, String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        currentSku = skuTierThree;
        initClient(activity);
        billingHelper.launchPurchase(currentSku, StringDecoder.decode("", ""), activity);
        // The tagged event is sent only with a non-empty tag; the event after this block is always
        // sent.
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
            StringDecoder.decode("", "");
            String name = StringDecoder.decode("", "") + utmSource;
        }
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") );
    }

    /**
     * Same flow as purchaseSkuTierThree, for tier two.
     */
    public void purchaseSkuTierTwo(Activity activity, String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        currentSku = skuTierTwo;
        initClient(activity);
        billingHelper.launchPurchase(currentSku, StringDecoder.decode("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
            StringDecoder.decode("", "");
            String name = StringDecoder.decode("", "") + utmSource;
        }
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") );
    }

    /**
     * Same flow as purchaseSkuTierThree, for tier four.
     */
    public void purchaseSkuTierFour(Activity activity, String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        currentSku = skuTierFour;
        initClient(activity);
        billingHelper.launchPurchase(currentSku, StringDecoder.decode("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
            StringDecoder.decode("", "");
            String name = StringDecoder.decode("", "") + utmSource;
        }
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") );
    }

    @Override
    public void a(String sku, int code) {
        StringDecoder.decode("", "");
    }

    /**
     * Reduces the whole list to one VIP type: 0 if no tier matched, 1 if only tier one matched, 2
     * if any of tiers two to five matched. For example, [tierOne, tierThree] goes 1 then 2, and
     * [tierThree, tierOne] stays 2. Any match removes ads and fires the callback once; a null or
     * empty list revokes premium state.
     */
    @Override
    public void b(List<Purchase> purchases) {
        if (billingHelper != null) {
            if (purchases != null && !purchases.isEmpty()) {
                int type = 0;
                for (Purchase purchase : purchases) {
                    if (skuTierOne.equalsIgnoreCase(getPurchasedSku(purchase))) {
                        // The guard keeps a tier-one purchase from lowering a 2 already set by an
                        // earlier purchase in the list.
                        if (type == 0) {
                            type = 1;
                        }
                        AdManager.setRemoveAds(true);
                        if (listener != null) {
                            listener.onSuccess();
                            listener = null;
                        }

                    } else if (skuTierTwo.equalsIgnoreCase(getPurchasedSku(purchase))) {
                        type = 2;
                        AdManager.setRemoveAds(true);
                        if (listener != null) {
                            listener.onSuccess();
                            listener = null;
                        }

                    } else if (skuTierThree.equalsIgnoreCase(getPurchasedSku(purchase))) {
                        type = 2;
                        AdManager.setRemoveAds(true);
                        if (listener != null) {
                            listener.onSuccess();
                            listener = null;
                        }

                    } else if (skuTierFour.equalsIgnoreCase(getPurchasedSku(purchase))) {
                        type = 2;
                        AdManager.setRemoveAds(true);
                        if (listener != null) {
                            listener.onSuccess();
                            listener = null;
                        }
                    } else if (skuTierFive.equalsIgnoreCase(getPurchasedSku(purchase))) {
                        type = 2;
                        AdManager.setRemoveAds(true);
                        if (listener != null) {
                            listener.onSuccess();
                            listener = null;
                        }
                    }
                }
                // The VIP type is written once after the loop, so a list holding only unknown
                // products is treated like an empty one.
                if (type == 0) {
                    resetPurchaseState();
                } else {
                    AppSettings.getInstance().setVipType(type);
                }
            } else {
                resetPurchaseState();

            }
        }
    }

    /**
     * Logs the error message only; the callback is neither fired nor cleared, so it stays
     * registered for a later result.
     */
    @Override
    public void c(final int errCode, String message, List<Purchase> purchases) {
        String name = StringDecoder.decode("", "") + message;
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), message);
    }

    /**
     * Picks the price query that matches the helper's mode, then offers the price-change flow on
     * the current activity if there is one.
     */
    @Override
    public void d() {
        StringDecoder.decode("", "");
        if (billingHelper != null) {
            if (billingHelper.isProductDetailsSupported()) {
                queryPurchaseHistory();
            } else {
                querySkuDetailsLegacy();
            }
            // Any exception from the price-change flow is printed and swallowed, so it cannot stop
            // d after the price queries have started.
            try {
                if (App.getInstance().getCurrentActivity() != null) {
                    billingHelper.launchPriceChangeFlow(App.getInstance().getCurrentActivity());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike b, applies state per purchase in list order, so the last entry decides the result.
     * For example, [tierTwo, unknown] ends with VIP type 0 and ads back on. Tier one always
     * reports revenue, while tiers two to five report only when utmSource is non-empty; VIP type
     * and ad removal are set either way.
     */
    @Override
    public void e(List<Purchase> purchases) {
        StringDecoder.decode("", "");
        if (billingHelper != null) {
            if (purchases != null && !purchases.isEmpty()) {
                for (Purchase purchase : purchases) {
                    if (skuTierOne.equalsIgnoreCase(getPurchasedSku(purchase))) {
                        AppSettings.getInstance().setVipType(1);
                        AdManager.setRemoveAds(true);
                        // Reports the fixed tier1Price of 3.99 rather than the store price cached
                        // in priceTier1.
                        AdEventTracker.logAdRevenue( null, tier1Price);
                        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), !TextUtils.isEmpty(utmSource) ? utmSource : "");

                        // The same revenue amount goes to the event map, to
                        // UserValueTracker.recordRevenue and to UserValueTracker.dispatchEvent, so
                        // the three channels report equal figures.
                        Map<String, Object> eventValues = new HashMap<>();
                        eventValues.put(StringDecoder.decode("", ""), tier1Price);
                        eventValues.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        eventValues.put(StringDecoder.decode("", ""), skuTierOne);
                        AnalyticsLogger.logAppsFlyerEvent(StringDecoder.decode("", ""), eventValues);
                        UserValueTracker.recordRevenue(tier1Price, StringDecoder.decode("", ""));
                        UserValueTracker.dispatchEvent(StringDecoder.decode("", ""), tier1Price, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    } else if (skuTierTwo.equalsIgnoreCase(getPurchasedSku(purchase))) {
                        AppSettings.getInstance().setVipType(2);
                        AdManager.setRemoveAds(true);
                        // Without a tag, tiers two to five grant VIP type 2 with no analytics or
                        // revenue logged.
                        if (!TextUtils.isEmpty(utmSource)) {
                            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""),utmSource);
                            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                            AdEventTracker.logAdRevenue(null, tier2Price);
                            StringDecoder.decode("", "");
                            String name = StringDecoder.decode("", "") + utmSource;

                            Map<String, Object> eventValues = new HashMap<>();
                            eventValues.put(StringDecoder.decode("", ""), tier2Price);
                            eventValues.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            eventValues.put(StringDecoder.decode("", ""), skuTierTwo);
                            AnalyticsLogger.logAppsFlyerEvent(StringDecoder.decode("", ""), eventValues);
                            UserValueTracker.recordRevenue(tier2Price, StringDecoder.decode("", ""));
                            UserValueTracker.dispatchEvent(StringDecoder.decode("", ""), tier2Price, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else if (skuTierThree.equalsIgnoreCase(getPurchasedSku(purchase))) {
                        AppSettings.getInstance().setVipType(2);
                        AdManager.setRemoveAds(true);
                        if (!TextUtils.isEmpty(utmSource)) {
                            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""),utmSource);
                            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                            AdEventTracker.logAdRevenue(null, tier3Price);
                            StringDecoder.decode("", "");
                            String name = StringDecoder.decode("", "") + utmSource;

                            Map<String, Object> eventValues = new HashMap<>();
                            eventValues.put(StringDecoder.decode("", ""), tier3Price);
                            eventValues.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            eventValues.put(StringDecoder.decode("", ""), skuTierThree);
                            AnalyticsLogger.logAppsFlyerEvent(StringDecoder.decode("", ""), eventValues);
                            UserValueTracker.recordRevenue(tier3Price, StringDecoder.decode("", ""));
                            UserValueTracker.dispatchEvent(StringDecoder.decode("", ""), tier3Price, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else if (skuTierFour.equalsIgnoreCase(getPurchasedSku(purchase))) {
                        AppSettings.getInstance().setVipType(2);
                        AdManager.setRemoveAds(true);
                        if (!TextUtils.isEmpty(utmSource)) {
                            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""),utmSource);
                            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                            AdEventTracker.logAdRevenue(null, tier4Price);
                            StringDecoder.decode("", "");
                            String name = StringDecoder.decode("", "") + utmSource;

                            Map<String, Object> eventValues = new HashMap<>();
                            eventValues.put(StringDecoder.decode("", ""), tier4Price);
                            eventValues.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            eventValues.put(StringDecoder.decode("", ""), skuTierFour);
                            AnalyticsLogger.logAppsFlyerEvent(StringDecoder.decode("", ""), eventValues);
                            UserValueTracker.recordRevenue(tier4Price, StringDecoder.decode("", ""));
                            UserValueTracker.dispatchEvent(StringDecoder.decode("", ""), tier4Price, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else if (skuTierFive.equalsIgnoreCase(getPurchasedSku(purchase))) {
                        AppSettings.getInstance().setVipType(2);
                        AdManager.setRemoveAds(true);
                        if (!TextUtils.isEmpty(utmSource)) {
                            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""),utmSource);
                            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                            AdEventTracker.logAdRevenue(null, tier5Price);
                            StringDecoder.decode("", "");
                            String name = StringDecoder.decode("", "") + utmSource;

                            Map<String, Object> eventValues = new HashMap<>();
                            eventValues.put(StringDecoder.decode("", ""), tier5Price);
                            eventValues.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            eventValues.put(StringDecoder.decode("", ""), skuTierFive);
                            AnalyticsLogger.logAppsFlyerEvent(StringDecoder.decode("", ""), eventValues);
                            UserValueTracker.recordRevenue(tier5Price, StringDecoder.decode("", ""));
                            UserValueTracker.dispatchEvent(StringDecoder.decode("", ""), tier5Price, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        }
                    } else {
                        AppSettings.getInstance().setVipType(0);
                        AdManager.setRemoveAds(false);
                    }
                }
            } else {
                AppSettings.getInstance().setVipType(0);
                AdManager.setRemoveAds(false);
            }
        }
    }

    /**
     * Opens the purchase screen and logs the tipsType it was opened with; the billing helper is
     * not touched.
     */
    public void openBillingActivity(Context context, String tipsType, boolean navSystem, String entrance) {
        BillingActivity.startBillingWithGuide(context, tipsType, navSystem, entrance);
        AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), tipsType);
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    /**
     * Same flow as purchaseSkuTierThree, for tier five.
     */
    public void purchaseSkuTierFive(Activity activity, String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        currentSku = skuTierFive;
        initClient(activity);
        billingHelper.launchPurchase(currentSku, StringDecoder.decode("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
            StringDecoder.decode("", "");
            String name = StringDecoder.decode("", "") + utmSource;
        }
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") );
    }



    /**
     * Same flow as purchaseSkuTierThree, for tier one.
     */
    public void purchaseSkuTierOne(Activity activity, String utmSource, String fromSource) {
        this.utmSource = utmSource;
        this.fromSource = fromSource;
        currentSku = skuTierOne;
        initClient(activity);
        billingHelper.launchPurchase(currentSku, StringDecoder.decode("", ""), activity);
        if (!TextUtils.isEmpty(utmSource)) {
            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), utmSource);
            StringDecoder.decode("", "");
            String name = StringDecoder.decode("", "") + utmSource;
        }
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", "") );
    }

    /**
     * Lazy creation: an existing helper is kept, so calling this again is harmless, and after
     * disconnect it builds a fresh one. This instance is passed as the listener for all of the
     * helper's callbacks.
     */
    public void initClient(Activity activity) {
        if (billingHelper == null) {
            billingHelper = new BillingManager2(activity, new ArrayList<>(),
                    this);
        }
    }

    /**
     * Setting the field to null makes b, d and e ignore any later callbacks, and attachListener
     * and refreshPurchases need a new initClient call before use.
     */
    public void disconnect() {
        if (billingHelper != null) {
            billingHelper.disconnect();
            billingHelper = null;
        }

    }

    /**
     * Exact, case-sensitive lookup that reads prices from the shared instance returned by
     * getInstance. An unknown id returns an empty string, and a null sku throws when equals is
     * called on it.
     */
    public String getPriceBySku(String sku) {
        if (sku.equals(BillingManager.skuTierOne)) {
            return BillingManager.getInstance().getPriceTier1();
        } else if (sku.equals(BillingManager.skuTierTwo)) {
            return BillingManager.getInstance().getPriceTier2();
        } else if (sku.equals(BillingManager.skuTierThree)) {
            return BillingManager.getInstance().getPriceTier3();
        } else if (sku.equals(BillingManager.skuTierFour)) {
            return BillingManager.getInstance().getPriceTier4();
        } else if (sku.equals(BillingManager.skuTierFive)) {
            return BillingManager.getInstance().getPriceTier5();
        } else {
            return "";
        }
    }

    /**
     * Returns the cached display price, which is the decoded default until a store query writes
     * one.
     */
    public String getPriceTier5() {
        return priceTier5;
    }


    public String getPriceTier3() {
        return priceTier3;
    }

    public String getPriceTier1() {
        return priceTier1;
    }

    public String getPriceTier2() {
        return priceTier2;
    }

    public String getPriceTier4() {
        return priceTier4;
    }

    /**
     * Same lazy creation as initClient, and it also clears utmSource, so a later empty purchase
     * list reports onFailure and tiers two to five skip analytics until a purchase method sets a
     * tag.
     */
    public void initClientForActivity(Activity activity) {
        if (billingHelper == null) {
            billingHelper = new BillingManager2(activity, new ArrayList<>(),
                    this);
        }
        this.utmSource = null;
    }


    /**
     * Asks for current purchases again without changing the callback or the tag; the answer
     * arrives through the listener methods, and the helper must already exist.
     */
    public void refreshPurchases() {
        billingHelper.queryPurchases();
    }

}
