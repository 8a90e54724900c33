/*
 * Wraps one inflated card layout in a FrameLayout and binds a Google NativeAd into it. The
 * constructor registers the card's headline, body, call-to-action and media views with the
 * NativeAdView once. setNativeAd then fills the texts and hands the ad over, and release destroys
 * the NativeAdView. A layout whose root is not a NativeAdView is still added, but it never shows
 * an ad.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.welvavik.pressure.healthapp.R;

/**
 * Renders a Google NativeAd into a card layout whose root is a NativeAdView
 * (headline, body, call to action and media views by their ad_* ids).
 */
public class AdmobNativeView extends FrameLayout {

    private NativeAdView adView;

    public AdmobNativeView(Context context, @LayoutRes int layoutRes) {
        super(context);
        // The parent is passed only so the root gets layout params; attachToRoot is false, so the
        // addView below adds the root exactly once.
        View root = LayoutInflater.from(context).inflate(layoutRes, this, false);
        if (root instanceof NativeAdView) {
            adView = (NativeAdView) root;
            adView.setHeadlineView(root.findViewById(R.id.ad_headline));
            adView.setBodyView(root.findViewById(R.id.ad_body));
            adView.setCallToActionView(root.findViewById(R.id.ad_call_to_action));
            View media = root.findViewById(R.id.ad_media);
            if (media instanceof MediaView) {
                adView.setMediaView((MediaView) media);
            }
        }
        addView(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * @param adChoicesEnabled the layouts hold no AdChoices view: the SDK places the AdChoices icon itself
     */
    public void setNativeAd(NativeAd ad, boolean adChoicesEnabled) {
        // Without a NativeAdView root or without an ad, the card keeps whatever it showed before.
        if (adView == null || ad == null) {
            return;
        }
        setText(R.id.ad_headline, ad.getHeadline());
        setText(R.id.ad_body, ad.getBody());
        setText(R.id.ad_call_to_action, ad.getCallToAction());
        adView.setNativeAd(ad);
    }

    private void setText(int id, String text) {
        View view = adView.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            // A null asset hides its view, so an ad with no body leaves no empty gap in the card.
            view.setVisibility(text == null ? View.GONE : View.VISIBLE);
        }
    }

    public void release() {
        if (adView != null) {
            adView.destroy();
        }
    }
}
