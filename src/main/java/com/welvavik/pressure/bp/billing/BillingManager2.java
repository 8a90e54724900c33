/*
 * Wraps a billing client built in the constructor, which connects it, tells a
 * BillingUpdatesListener that setup finished, then queries existing purchases of two types and
 * reports the combined list once both answers are in. Public actions pass through
 * runWhenConnected, which runs a task at once when connected or reconnects first and runs it from
 * the setup callback. Callbacks that touch the shared lists or the listener are posted to the main
 * thread through ThreadUtils first. Product details and legacy SkuDetails are cached so a later
 * launch can find them. A launch whose details are not cached starts a details query instead of a
 * purchase screen.
 */
package com.welvavik.pressure.bp.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a0_2;
import com.android.billingclient.api.c_2;
import com.android.billingclient.api.d0_2;
import com.android.billingclient.api.e0_2;
import com.android.billingclient.api.g0_2;
import com.android.billingclient.api.h0_2;
import com.android.billingclient.api.h_2;
import com.android.billingclient.api.i0_2;
import com.android.billingclient.api.j_2;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.o_2;
import com.android.billingclient.api.p_2;
import com.android.billingclient.api.y_2;
import com.android.billingclient.api.z_2;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.google.common.collect.ImmutableList;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import m4.l_2;

/**
 * Passes itself to the client as the callback object; the overrides e, d, a and f below are those
 * callbacks.
 */
public class BillingManager2 implements d0_2, i0_2, c_2, a0_2 {
    private static final String FALLBACK_TEXT;
    private static final String PUBLIC_KEY;

    /**
     * Set true only by a setup result with code 0 and false by the client's c callback;
     * runWhenConnected reads it to decide whether to reconnect.
     */
    private boolean isConnected;
    private h_2 billingClient;
    private final BillingUpdatesListener updatesListener;
    /**
     * Accumulates every purchase that handlePurchase accepts. It is cleared only in
     * onPurchaseQueryDone once both purchase types have reported, so the update path in
     * handlePurchasesResult can report purchases left from earlier calls.
     */
    private final List<Purchase> purchases = new ArrayList<>();
    /**
     * Type strings reported by finished purchase queries; an entry is added per callback, so
     * duplicates are possible until the list is cleared.
     */
    private final List<String> loadedTypes = new ArrayList<>();
    private List<String> consumableSkus = new ArrayList<>();
    @Deprecated
    private final List<SkuDetails> skuDetailsList = new ArrayList<>();
    /**
     * Cache searched by findProductDetails; entries are added only on a code 0 response and only
     * when not already contained by equals.
     */
    private final List<z_2> productDetailsList = new ArrayList<>();
    public static final int NO_RESPONSE_CODE = -1;
    /**
     * Holds -1 until the first setup result arrives, then the most recent setup code, whether or
     * not setup succeeded.
     */
    private int lastResponseCode = NO_RESPONSE_CODE;
    /**
     * Overwritten by each queryProductDetailsAsync call, so only the most recent caller's listener
     * receives product details responses.
     */
    private a0_2 productDetailsListener;
    @Deprecated
    private i0_2 legacySkuListener;
    /**
     * Created on first use in consumePurchaseOnce; tokens are added but never removed.
     */
    private Set<String> pendingTokens;

    /**
     * Calls made by this class: d after a successful setup from the constructor, e and c from
     * purchase updates, a from each consume result, b once both purchase queries have answered.
     */
    public interface BillingUpdatesListener {
        void d();

        void e(List<Purchase> purchases);

        void a(String sku, int responseCode);

        void b(List<Purchase> purchases);

        void c(int responseCode, String message, List<Purchase> purchases);
    }

    public interface ResponseCodeListener {
        void a(int code);
    }

    /**
     * The connection started here runs onBillingSetupFinished only when setup returns code 0, so
     * listener.d and the first purchase query depend on that.
     */
    public BillingManager2(Context context, List<String> consumableList, BillingUpdatesListener listener) {
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        updatesListener = listener;
        y_2.a_2 pendingParams = y_2.c();
        pendingParams.b();
        // Registers this object as the purchase-update listener through g(this), which routes
        // updates to e below.
        billingClient = h_2.m(context).e(pendingParams.a()).g(this).a();
        consumableSkus = consumableList;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        startConnection(this::onBillingSetupFinished);
    }

    /**
     * Each call starts a new connection attempt. If setup returns a code other than 0, onReady is
     * dropped and not retried, and isConnected keeps its previous value.
     */
    public void startConnection(final Runnable onReady) {
        billingClient.w(new j_2() {
            @Override
            public void b(@NonNull n_2 result) {
                ThreadUtils.runOnMainThread(() -> handleSetupResult(result, onReady));
            }

            @Override
            public void c() {
                isConnected = false;
            }
        });
    }

    /**
     * For example, a setup result of 3 skips onReady, leaves isConnected unchanged and makes
     * getLastResponseCode return 3.
     */
    private void handleSetupResult(n_2 result, Runnable onReady) {
        StringDecoder.decode("", "");
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(result.b());
        if (result.b() == 0) {
            isConnected = true;
            if (onReady != null) onReady.run();
        }
        lastResponseCode = result.b();
    }

    private void onBillingSetupFinished() {
        if (updatesListener != null) updatesListener.d();
        StringDecoder.decode("", "");
        queryPurchases();
    }

    /**
     * Treats code 0 from the client's j check as supported. billingClient is dereferenced without
     * a null check, so a live client is required here.
     */
    public boolean isSubscriptionSupported() {
        int code = billingClient.j(StringDecoder.decode("", "")).b();
        if (code != 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("", ""));
            sb.append(code);
        }
        return code == 0;
    }

    public boolean isProductDetailsSupported() {
        return billingClient != null && billingClient.j(StringDecoder.decode("", "")).b() == 0;
    }

    /**
     * Replaces any earlier productDetailsListener before the query runs; the response arrives
     * through a below.
     */
    public void queryProductDetailsAsync(final String type, final List<String> skus,
            final a0_2 listener) {
        productDetailsListener = listener;
        runWhenConnected(() -> queryProductDetails(skus, type));
    }

    @Deprecated
    public void querySkuDetailsAsync(final String type, final List<String> skus, final i0_2 listener) {
        legacySkuListener = listener;
        runWhenConnected(() -> querySkuDetails(skus, type));
    }

    private void querySkuDetails(List<String> skus, String type) {
        h0_2.a_2 params = h0_2.c();
        params.b(skus).c(type);
        billingClient.s(params.a(), this);
    }

    /**
     * Builds one product entry per SKU, each tagged with the same type, and sends them in a single
     * request whose response goes to a.
     */
    private void queryProductDetails(List<String> skus, String type) {
        List<e0_2.b> products = new ArrayList<>();
        for (String sku : skus) {
            products.add(e0_2.b.a().b(sku).c(type).a());
        }
        e0_2 params = e0_2.a().b(products).a();
        billingClient.n(params, this);
    }

    public void queryPurchases() {
        runWhenConnected(this::queryExistingPurchases);
    }

    /**
     * Uses the q query when product details are supported and the older r query otherwise. In both
     * branches the second query runs only when subscriptions are supported; when not, a failed
     * result is posted in its place so onPurchaseQueryDone still receives a second callback.
     */
    private void queryExistingPurchases() {
        if (billingClient == null) return;
        if (isProductDetailsSupported()) {
            billingClient.q(
                    g0_2.a().b(StringDecoder.decode("", "")).a(),
                    this::onInAppPurchasesQueried
            );
            if (isSubscriptionSupported()) {
                billingClient.q(
                        g0_2.a().b(StringDecoder.decode("", "")).a(),
                        this::onSubsPurchasesQueried
                );
            } else {
                postRestoreResult(false, StringDecoder.decode("", ""), null);
            }
        } else {
            billingClient.r(StringDecoder.decode("", ""), this::onInAppPurchasesQueriedLegacy);
            if (isSubscriptionSupported()) {
                billingClient.r(StringDecoder.decode("", ""), this::onSubsPurchasesQueriedLegacy);
            } else {
                postRestoreResult(false, StringDecoder.decode("", ""), null);
            }
        }
    }

    /**
     * A non-zero code passes success as false, so the type is recorded but none of the purchases
     * are handled.
     */
    private void onInAppPurchasesQueried(n_2 result, List<Purchase> purchasesList) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(result.b());
        postRestoreResult(result.b() == 0, StringDecoder.decode("", ""), purchasesList);
    }

    private void onSubsPurchasesQueried(n_2 result, List<Purchase> purchasesList) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(result.b());
        postRestoreResult(result.b() == 0, StringDecoder.decode("", ""), purchasesList);
    }

    public void launchPurchase(final String sku, final String type, Activity activity) {
        launchPurchaseFlow(sku, null, type, activity);
    }

    /**
     * oldSkus reaches launchBillingFlow but is used there only in log text, not in the flow
     * parameters.
     */
    public void launchPurchaseFlow(final String sku, final ArrayList<String> oldSkus,
            final String type, final Activity activity) {
        runWhenConnected(() -> launchBillingFlow(oldSkus, sku, activity, type));
    }

    /**
     * Needs cached details for sku. Without them it only starts a details query using the stored
     * listener and returns, so the caller must launch again after the details arrive.
     */
    private void launchBillingFlow(ArrayList<String> oldSkus, String sku,
            Activity activity, String type) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(oldSkus != null);
        if (isProductDetailsSupported()) {
            z_2 details = findProductDetails(sku);
            if (details != null) {
                m_2.b.a_2 detailsParams = m_2.b.a().c(details);
                // When selectOffer finds an offer, its e() value is added to the product
                // parameters; otherwise the product is sent without one.
                z_2.f_2 offer = selectOffer(details);
                if (offer != null) detailsParams.b(offer.e());

                final ImmutableList<m_2.b> paramsList =
                        ImmutableList.of(detailsParams.a());
                m_2 params = m_2.a()
                        .e(paramsList)
                        .a();
                // The launch result code is sent to AnalyticsLogger as a string.
                n_2 result = billingClient.l(activity, params);
                StringBuilder resultLog = new StringBuilder();
                resultLog.append(StringDecoder.decode("", ""));
                resultLog.append(result.b() == 0);
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.valueOf(result.b()));
            } else {
                queryProductDetailsAsync(type, Collections.singletonList(sku), productDetailsListener);
            }
        } else {
            SkuDetails details = findSkuDetails(sku);
            if (details != null) {
                m_2 params = m_2.a()
                        .f(details).a();
                n_2 result = billingClient.l(activity, params);
                StringBuilder resultLog = new StringBuilder();
                resultLog.append(StringDecoder.decode("", ""));
                resultLog.append(result.b() == 0);
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), String.valueOf(result.b()));
            } else {
                querySkuDetailsAsync(type, Arrays.asList(sku), legacySkuListener);
            }
        }
    }

    /**
     * Returns early when the client's j check gives -2; otherwise starts the v flow with
     * parameters built with b(2) and passes its result to logConsumeResult.
     */
    public void launchPriceChangeFlow(Activity activity) {
        n_2 priceResult = billingClient.j(StringDecoder.decode("", ""));
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(priceResult.b());
        sb.append(StringDecoder.decode("", ""));
        sb.append(priceResult.a());
        if (priceResult.b() == -2) return;
        com.android.billingclient.api.v_2 params = com.android.billingclient.api.v_2.a()
                .b(2)
                .c();
        billingClient.v(activity, params, result -> logConsumeResult(result));
    }


    @Override
    public void e(@NonNull n_2 result, @Nullable List<Purchase> purchaseList) {
        ThreadUtils.runOnMainThread(() -> handlePurchasesResult(result, purchaseList));
    }

    @Override
    public void d(@NonNull n_2 result, @Nullable @l_2 List<SkuDetails> details) {
        ThreadUtils.runOnMainThread(() -> handleSkuDetailsResponse(result, details));
    }


    @Override
    public void a(@androidx.annotation.NonNull n_2 billingResult, @androidx.annotation.NonNull List<z_2> list) {
        ThreadUtils.runOnMainThread(() -> handleProductDetailsResponse(billingResult, list));
    }

    /**
     * Three cases: code 0 with a list handles each purchase and reports the whole accumulated
     * list; code 1 reports c with code 1; anything else reports c with describeResponseCode text.
     * Code 0 with a null list falls to the last case, giving c(0, describeResponseCode(0), null).
     */
    private void handlePurchasesResult(n_2 result, List<Purchase> list) {
        if (result.b() == 0 && list != null) {
            for (Purchase p : list) handlePurchase(p);
            if (updatesListener != null) updatesListener.e(purchases);
        } else if (result.b() == 1) {
            StringDecoder.decode("", "");
            if (updatesListener != null)
                updatesListener.c(1,
                        StringDecoder.decode("", ""),
                        list);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("", ""));
            sb.append(result.b());
            sb.append(StringDecoder.decode("", ""));
            sb.append(result.a());
            if (updatesListener != null)
                updatesListener.c(result.b(),
                        describeResponseCode(result.b()),
                        list);
        }
    }

    /**
     * The legacy listener is called for every response, including failures and null lists.
     */
    private void handleSkuDetailsResponse(n_2 result, List<SkuDetails> details) {
        if (result.b() == 0 && details != null) {
            for (SkuDetails d : details) if (!skuDetailsList.contains(d)) skuDetailsList.add(d);
        }
        if (legacySkuListener != null) legacySkuListener.d(result, details);
    }

    private void handleProductDetailsResponse(n_2 result, List<z_2> details) {
        // isEmpty is called on details whatever the code, so the client must pass a non-null list
        // even on failure.
        if (result.b() == 0 && !details.isEmpty()) {
            for (z_2 d : details) {
                if (!productDetailsList.contains(d)) {
                    productDetailsList.add(d);
                }
            }
        }
        if (productDetailsListener != null) productDetailsListener.a(result, details);
    }

    /**
     * Returns without storing unless h() equals 1. When n() is false, the first g() entry decides
     * the follow-up: a SKU in consumableSkus is consumed through its j() token, any other is
     * acknowledged. The purchase is then stored whether or not n() was true.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.h() != 1) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("", ""));
            sb.append(purchase);
            sb.append(StringDecoder.decode("", ""));
            return;
        }
        if (!purchase.n()) {
            // Requires g() to hold at least one entry.
            String sku = purchase.g().get(0);
            if (consumableSkus.contains(sku)) consumePurchaseOnce(purchase.j(), sku);
            else acknowledgePurchase(purchase.j());
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(StringDecoder.decode("", ""));
        sb2.append(purchase);
        purchases.add(purchase);
    }

    /**
     * The acknowledgement result arrives in f, which only builds log text.
     */
    public void acknowledgePurchase(String token) {
        com.android.billingclient.api.b params = com.android.billingclient.api.b.b().b(token).a();
        billingClient.a(params, this);
    }

    @Override
    public void f(@NonNull n_2 billingResult) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(billingResult.a());
    }

    /**
     * Deduplicates by token: a second call with the same token returns early, so each token is
     * consumed at most once for the life of this object.
     */
    public void consumePurchaseOnce(String token, String sku) {
        if (pendingTokens == null) pendingTokens = new HashSet<>();
        else if (pendingTokens.contains(token)) {
            StringDecoder.decode("", "");
            return;
        }
        pendingTokens.add(token);
        // Forwards the SKU and result code to updatesListener.a on the main thread for every
        // result, including code 0; consumedToken is not passed on.
        p_2 listener = (result, consumedToken) -> postPurchaseFailure(sku, result, consumedToken);
        runWhenConnected(() -> consumePurchase(token, listener));
    }

    /**
     * Only closes the client when k() is true, then sets billingClient to null. After that,
     * isProductDetailsSupported and queryExistingPurchases are the only paths that check for null.
     */
    public void disconnect() {
        StringDecoder.decode("", "");
        if (billingClient != null && billingClient.k()) {
            billingClient.e();
            billingClient = null;
        }
    }

    public int getLastResponseCode() {
        return lastResponseCode;
    }

    /**
     * Returns the phases from f().a() of the chosen offer, or null when there is no offer or the
     * list is empty, never an empty list.
     */
    public List<z_2.c_2> getPricingPhases(z_2 details) {
        z_2.f_2 offer = selectOffer(details);
        if (offer != null) {
            List<z_2.c_2> phases = offer.f().a();
            if (!phases.isEmpty()) return phases;
        }
        return null;
    }

    /**
     * A task issued while disconnected runs only if the new setup returns code 0.
     */
    private void runWhenConnected(Runnable task) {
        if (isConnected) task.run();
        else startConnection(task);
    }

    private void consumePurchase(String token, p_2 listener) {
        o_2 params = o_2.b()
                .b(token)
                .a();
        billingClient.b(params, listener);
    }

    private void postPurchaseFailure(String sku, n_2 result, String consumedToken) {
        ThreadUtils.runOnMainThread(() -> notifyPurchaseFailed(sku, result));
    }

    private void notifyPurchaseFailed(String sku, n_2 result) {
        if (updatesListener != null) updatesListener.a(sku, result.b());
    }

    /**
     * Clears both lists only when loadedTypes holds both type strings. For example, the first
     * callback adds type A and nothing is reported; the second adds type B, so b receives the
     * accumulated purchases and both lists are cleared.
     */
    private void onPurchaseQueryDone(boolean success, List<Purchase> list, String type) {
        StringDecoder.decode("", "");
        if (success && list != null) for (Purchase p : list) handlePurchase(p);
        loadedTypes.add(type);
        if (loadedTypes.contains(StringDecoder.decode("", ""))
                && loadedTypes.contains(StringDecoder.decode("", ""))) {
            if (updatesListener != null) {
                updatesListener.b(purchases);
            }
            loadedTypes.clear();
            purchases.clear();
        }
    }

    private void postRestoreResult(boolean success, String type, List<Purchase> list) {
        ThreadUtils.runOnMainThread(() -> onPurchaseQueryDone(success, list, type));
    }

    /**
     * Matches d() against sku ignoring case and returns the first match. Any exception is printed,
     * recorded to Crashlytics and treated as not found.
     */
    private z_2 findProductDetails(String sku) {
        try {
            if (productDetailsList.size() > 0) {
                for (z_2 details : productDetailsList) {
                    if (sku.equalsIgnoreCase(details.d())) return details;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    @Deprecated
    private SkuDetails findSkuDetails(String sku) {
        try {
            if (skuDetailsList.size() > 0) {
                for (SkuDetails details : skuDetailsList) {
                    if (sku.equalsIgnoreCase(details.n())) {
                        return details;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return null;
    }

    /**
     * A single offer is returned as is. With several, the first whose c() is non-empty wins, else
     * the first offer; for offers [x with empty c(), y with non-empty c()] it returns y.
     */
    private z_2.f_2 selectOffer(z_2 details) {
        List<z_2.f_2> offers = details.f();
        if (offers == null || offers.isEmpty()) return null;
        if (offers.size() > 1) {
            for (z_2.f_2 offer : offers) {
                if (!TextUtils.isEmpty(offer.c())) return offer;
            }
        }
        return offers.get(0);
    }

    /**
     * An IOException from SignatureVerifier yields false; otherwise its result is returned
     * unchanged.
     */
    private boolean verifyPurchase(String signedData, String signature) {
        try {
            return SignatureVerifier.verifyPurchase(PUBLIC_KEY, signedData, signature);
        } catch (IOException e) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("", ""));
            sb.append(e);
        }
        return false;
    }

    /**
     * Codes -3 through 8 each map to their own text; any other code gets the final default text.
     */
    private String describeResponseCode(int code) {
        if (code == -3) return StringDecoder.decode("", "");
        if (code == -2) return StringDecoder.decode("", "");
        if (code == -1) return StringDecoder.decode("", "");
        if (code == 0) return StringDecoder.decode("", "");
        if (code == 1) return StringDecoder.decode("", "");
        if (code == 2) return StringDecoder.decode("", "");
        if (code == 3) return StringDecoder.decode("", "");
        if (code == 4) return StringDecoder.decode("", "");
        if (code == 5) return StringDecoder.decode("", "");
        if (code == 6) return StringDecoder.decode("", "");
        if (code == 7) return StringDecoder.decode("", "");
        if (code == 8) return StringDecoder.decode("", "");
        return StringDecoder.decode("", "");
    }

    /**
     * Same handling as onInAppPurchasesQueried, for the r query path.
     */
    private void onInAppPurchasesQueriedLegacy(n_2 result, List<Purchase> list) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(result.b());
        postRestoreResult(result.b() == 0, StringDecoder.decode("", ""), list);
    }

    private void onSubsPurchasesQueriedLegacy(n_2 result, List<Purchase> list) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(result.b());
        postRestoreResult(result.b() == 0, StringDecoder.decode("", ""), list);
    }

    /**
     * Branches on the result code only to build text; it changes no state.
     */
    private static void logConsumeResult(com.android.billingclient.api.x_2 result) {
        if (result.b() == 0) StringDecoder.decode("", "");
        else if (result.b() == 1) StringDecoder.decode("", "");
        else {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("", ""));
            sb.append(result.b());
        }
    }

    static {
        // Both constants are set once, when the class loads.
        FALLBACK_TEXT = StringDecoder.decode("", "");
        PUBLIC_KEY = StringDecoder.decode("", "");
    }
}
