package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for Play Billing's BillingClient (R8 name h_2), which no registry here serves. No store
 * is reachable, so it answers as the store does for a user who bought nothing: the connection is
 * set up, there are no purchases and no product or SKU details, consume/acknowledge find nothing
 * owned, and a launched billing flow ends user-cancelled through the PurchasesUpdatedListener.
 * Listeners are called on the main looper. Nothing here can make the user paid.
 */
public final class h_2 {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_NOT_OWNED = 8;
    private static final int SERVICE_DISCONNECTED = -1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final d0_2 purchasesUpdatedListener;
    private boolean ready;

    private h_2(d0_2 purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /** newBuilder */
    public static a_2 m(Context context) {
        return new a_2();
    }

    /** startConnection */
    public void w(j_2 listener) {
        ready = true;
        main.post(() -> listener.b(new n_2(OK, "")));
    }

    /** isReady */
    public boolean k() {
        return ready;
    }

    /** endConnection */
    public void e() {
        ready = false;
    }

    /** isFeatureSupported */
    public n_2 j(String feature) {
        return status();
    }

    /** launchBillingFlow: the flow opens nothing to buy and ends cancelled by the user. */
    public n_2 l(Activity activity, m_2 params) {
        n_2 result = status();
        if (result.b() == OK && purchasesUpdatedListener != null) {
            main.post(() -> purchasesUpdatedListener.e(new n_2(USER_CANCELED, ""), null));
        }
        return result;
    }

    /** consumeAsync */
    public void b(o_2 params, p_2 listener) {
        main.post(() -> listener.a(new n_2(ready ? ITEM_NOT_OWNED : SERVICE_DISCONNECTED, ""), params.token));
    }

    /** acknowledgePurchase */
    public void a(b params, c_2 listener) {
        main.post(() -> listener.f(new n_2(ready ? ITEM_NOT_OWNED : SERVICE_DISCONNECTED, "")));
    }

    /** queryProductDetailsAsync */
    public void n(e0_2 params, a0_2 listener) {
        main.post(() -> listener.a(status(), new ArrayList<>()));
    }

    /** querySkuDetailsAsync */
    public void s(h0_2 params, i0_2 listener) {
        main.post(() -> listener.d(status(), new ArrayList<>()));
    }

    /** queryPurchasesAsync */
    public void q(g0_2 params, f0_2 listener) {
        main.post(() -> listener.a(status(), new ArrayList<>()));
    }

    /** queryPurchasesAsync (by product type) */
    public void r(String productType, f0_2 listener) {
        main.post(() -> listener.a(status(), new ArrayList<>()));
    }

    /** showInAppMessages: there is never a message to show. */
    public n_2 v(Activity activity, v_2 params, w_2 listener) {
        main.post(() -> listener.a(new x_2(0)));
        return status();
    }

    private n_2 status() {
        return new n_2(ready ? OK : SERVICE_DISCONNECTED, "");
    }

    /** BillingClient.Builder */
    public static final class a_2 {
        private d0_2 listener;

        /** enablePendingPurchases */
        public a_2 e(y_2 params) {
            return this;
        }

        /** setListener */
        public a_2 g(d0_2 listener) {
            this.listener = listener;
            return this;
        }

        /** build */
        public h_2 a() {
            return new h_2(listener);
        }
    }
}
