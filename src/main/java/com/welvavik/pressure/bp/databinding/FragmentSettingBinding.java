/*
 * Binds the fragment_setting layout to typed fields. bind looks up forty-two views by id under a
 * root view. Only when every lookup succeeds does it pass them, with the root cast to
 * ConstraintLayout, to the private constructor, which stores each in a final field. Both inflate
 * methods inflate the layout and then go through bind, so every instance holds a non-null
 * reference in each field however it was made. A missing id stops construction with a
 * NullPointerException whose message ends with that id's resource name.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.healthapp.R;

public final class FragmentSettingBinding implements ViewBinding {
    /**
     * The view passed to bind, which is the root the lookups searched under; getRoot returns it
     * unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so callers get only View methods here; most other fields carry the
     * concrete widget class that bind expects under their id.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final LinearLayout btnPro;

    @NonNull
    public final SwitchCompat btnSwitchNotification;

    @NonNull
    public final LinearLayout btnTopExport;

    @NonNull
    public final CustomTextView btnUpgrade;

    @NonNull
    public final ImageView ivExData;

    @NonNull
    public final ImageView ivExDataHr;

    @NonNull
    public final ImageView ivFeedback;

    @NonNull
    public final ImageView ivLanguage;

    @NonNull
    public final ImageView ivNotification;

    @NonNull
    public final ImageView ivPrivacy;

    @NonNull
    public final ImageView ivPrivacyUmp;

    @NonNull
    public final ImageView ivPro;

    @NonNull
    public final ImageView ivRate;

    @NonNull
    public final ImageView ivReminder;

    @NonNull
    public final ImageView ivRemoveAd;

    @NonNull
    public final ImageView ivSetProfile;

    @NonNull
    public final ImageView ivVersion;

    @NonNull
    public final RelativeLayout lyExData;

    @NonNull
    public final RelativeLayout lyExDataHr;

    @NonNull
    public final RelativeLayout lyFeedback;

    @NonNull
    public final RelativeLayout lyLanguage;

    @NonNull
    public final RelativeLayout lyNotification;

    @NonNull
    public final RelativeLayout lyPrivacyPolicy;

    @NonNull
    public final RelativeLayout lyPrivacyUmp;

    /**
     * One of the two ly_ fields typed as ConstraintLayout rather than RelativeLayout, the other
     * being lyRemoveAd; the field type must match the view class in the layout, or bind fails on
     * assignment.
     */
    @NonNull
    public final ConstraintLayout lyProCard;

    @NonNull
    public final RelativeLayout lyRate;

    @NonNull
    public final RelativeLayout lyReminder;

    @NonNull
    public final ConstraintLayout lyRemoveAd;

    @NonNull
    public final RelativeLayout lySetProfile;

    @NonNull
    public final RelativeLayout lyVersion;

    /**
     * A descendant of the root, not the root itself, since the root is the ConstraintLayout held
     * in rootView.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView tvAdsFree;

    @NonNull
    public final CustomTextView tvGeneral;

    @NonNull
    public final CustomTextView tvPolicy;

    @NonNull
    public final CustomTextView tvPro;

    @NonNull
    public final CustomTextView tvRemoveAd;

    @NonNull
    public final CustomTextView tvRemoveAdDesc;

    @NonNull
    public final CustomTextView tvSetting;

    @NonNull
    public final CustomTextView tvTitle;

    @NonNull
    public final CustomTextView tvVersion;

    /**
     * Last field and last constructor parameter; the constructor's positional order ties every
     * field to bind's argument list.
     */
    @NonNull
    public final View viewDot;

    /**
     * Private, so instances come only from bind after every lookup has been null-checked. Many
     * parameters share a type (thirteen ImageView, thirteen RelativeLayout among them), so
     * swapping two same-typed arguments still compiles but puts views in the wrong fields; this
     * order and bind's call must change together.
     */
    private FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
            @NonNull LinearLayout btnPro, @NonNull SwitchCompat btnSwitchNotification,
            @NonNull LinearLayout btnTopExport, @NonNull CustomTextView btnUpgrade,
            @NonNull ImageView ivExData, @NonNull ImageView ivExDataHr, @NonNull ImageView ivFeedback,
            @NonNull ImageView ivLanguage, @NonNull ImageView ivNotification,
            @NonNull ImageView ivPrivacy, @NonNull ImageView ivPrivacyUmp, @NonNull ImageView ivPro,
            @NonNull ImageView ivRate, @NonNull ImageView ivReminder, @NonNull ImageView ivRemoveAd,
            @NonNull ImageView ivSetProfile, @NonNull ImageView ivVersion,
            @NonNull RelativeLayout lyExData, @NonNull RelativeLayout lyExDataHr,
            @NonNull RelativeLayout lyFeedback, @NonNull RelativeLayout lyLanguage,
            @NonNull RelativeLayout lyNotification, @NonNull RelativeLayout lyPrivacyPolicy,
            @NonNull RelativeLayout lyPrivacyUmp, @NonNull ConstraintLayout lyProCard,
            @NonNull RelativeLayout lyRate, @NonNull RelativeLayout lyReminder,
            @NonNull ConstraintLayout lyRemoveAd, @NonNull RelativeLayout lySetProfile,
            @NonNull RelativeLayout lyVersion, @NonNull NestedScrollView scrollView,
            @NonNull CustomTextView tvAdsFree, @NonNull CustomTextView tvGeneral,
            @NonNull CustomTextView tvPolicy, @NonNull CustomTextView tvPro,
            @NonNull CustomTextView tvRemoveAd, @NonNull CustomTextView tvRemoveAdDesc,
            @NonNull CustomTextView tvSetting, @NonNull CustomTextView tvTitle,
            @NonNull CustomTextView tvVersion, @NonNull View viewDot) {
        // No checks here; the non-null guarantee on each field rests entirely on bind's breaks
        // before construction.
        this.rootView = rootView;
        this.bgView = bgView;
        this.btnPro = btnPro;
        this.btnSwitchNotification = btnSwitchNotification;
        this.btnTopExport = btnTopExport;
        this.btnUpgrade = btnUpgrade;
        this.ivExData = ivExData;
        this.ivExDataHr = ivExDataHr;
        this.ivFeedback = ivFeedback;
        this.ivLanguage = ivLanguage;
        this.ivNotification = ivNotification;
        this.ivPrivacy = ivPrivacy;
        this.ivPrivacyUmp = ivPrivacyUmp;
        this.ivPro = ivPro;
        this.ivRate = ivRate;
        this.ivReminder = ivReminder;
        this.ivRemoveAd = ivRemoveAd;
        this.ivSetProfile = ivSetProfile;
        this.ivVersion = ivVersion;
        this.lyExData = lyExData;
        this.lyExDataHr = lyExDataHr;
        this.lyFeedback = lyFeedback;
        this.lyLanguage = lyLanguage;
        this.lyNotification = lyNotification;
        this.lyPrivacyPolicy = lyPrivacyPolicy;
        this.lyPrivacyUmp = lyPrivacyUmp;
        this.lyProCard = lyProCard;
        this.lyRate = lyRate;
        this.lyReminder = lyReminder;
        this.lyRemoveAd = lyRemoveAd;
        this.lySetProfile = lySetProfile;
        this.lyVersion = lyVersion;
        this.scrollView = scrollView;
        this.tvAdsFree = tvAdsFree;
        this.tvGeneral = tvGeneral;
        this.tvPolicy = tvPolicy;
        this.tvPro = tvPro;
        this.tvRemoveAd = tvRemoveAd;
        this.tvRemoveAdDesc = tvRemoveAdDesc;
        this.tvSetting = tvSetting;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
        this.viewDot = viewDot;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout; the value is the view bind
     * received and cast, so it is never null on a constructed binding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the root gets no layout params from a container and
        // the caller must add getRoot() somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, even when attachToParent is true. The parent is
        // passed only so LayoutInflater can build layout params for the root; adding to the parent
        // happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_setting, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already added to parent before bind runs, so a failing lookup throws after
        // the view is in the hierarchy.
        return bind(root);
    }

    @NonNull
    public static FragmentSettingBinding bind(@NonNull View rootView) {
        // A missing view leaves its id in "id" and breaks out to the exception below.
        int id;
        // Lookups run in a fixed order and stop at the first miss, so only the first absent id is
        // reported even if several are absent. Example: with bg_view found and btn_pro absent, the
        // break at the btn_pro check leaves id equal to R.id.btn_pro when control reaches the
        // throw.
        missingId: {
            id = R.id.bg_view;
            // findChildViewById searches the descendants of rootView; null means no view below it
            // carries this id.
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.btn_pro;
            // The generic result is assigned to LinearLayout, so a view of an unrelated class
            // under btn_pro fails with ClassCastException here rather than taking the missing-id
            // path; the same holds for each typed lookup below.
            LinearLayout btnPro = ViewBindings.findChildViewById(rootView, id);
            if (btnPro == null) {
                break missingId;
            }

            id = R.id.btn_switch_notification;
            // The layout's view under this id must be a SwitchCompat or a subclass for the
            // assignment to succeed.
            SwitchCompat btnSwitchNotification = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchNotification == null) {
                break missingId;
            }

            id = R.id.btn_top_export;
            LinearLayout btnTopExport = ViewBindings.findChildViewById(rootView, id);
            if (btnTopExport == null) {
                break missingId;
            }

            id = R.id.btn_upgrade;
            CustomTextView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (btnUpgrade == null) {
                break missingId;
            }

            id = R.id.iv_ex_data;
            ImageView ivExData = ViewBindings.findChildViewById(rootView, id);
            if (ivExData == null) {
                break missingId;
            }

            id = R.id.iv_ex_data_hr;
            ImageView ivExDataHr = ViewBindings.findChildViewById(rootView, id);
            if (ivExDataHr == null) {
                break missingId;
            }

            id = R.id.iv_feedback;
            ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
            if (ivFeedback == null) {
                break missingId;
            }

            id = R.id.iv_language;
            ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
            if (ivLanguage == null) {
                break missingId;
            }

            id = R.id.iv_notification;
            ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
            if (ivNotification == null) {
                break missingId;
            }

            id = R.id.iv_privacy;
            ImageView ivPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivacy == null) {
                break missingId;
            }

            id = R.id.iv_privacy_ump;
            ImageView ivPrivacyUmp = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivacyUmp == null) {
                break missingId;
            }

            id = R.id.iv_pro;
            ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
            if (ivPro == null) {
                break missingId;
            }

            id = R.id.iv_rate;
            ImageView ivRate = ViewBindings.findChildViewById(rootView, id);
            if (ivRate == null) {
                break missingId;
            }

            id = R.id.iv_reminder;
            ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
            if (ivReminder == null) {
                break missingId;
            }

            id = R.id.iv_remove_ad;
            ImageView ivRemoveAd = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveAd == null) {
                break missingId;
            }

            id = R.id.iv_set_profile;
            ImageView ivSetProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivSetProfile == null) {
                break missingId;
            }

            id = R.id.iv_version;
            ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
            if (ivVersion == null) {
                break missingId;
            }

            id = R.id.ly_ex_data;
            RelativeLayout lyExData = ViewBindings.findChildViewById(rootView, id);
            if (lyExData == null) {
                break missingId;
            }

            id = R.id.ly_ex_data_hr;
            RelativeLayout lyExDataHr = ViewBindings.findChildViewById(rootView, id);
            if (lyExDataHr == null) {
                break missingId;
            }

            id = R.id.ly_feedback;
            RelativeLayout lyFeedback = ViewBindings.findChildViewById(rootView, id);
            if (lyFeedback == null) {
                break missingId;
            }

            id = R.id.ly_language;
            RelativeLayout lyLanguage = ViewBindings.findChildViewById(rootView, id);
            if (lyLanguage == null) {
                break missingId;
            }

            id = R.id.ly_notification;
            RelativeLayout lyNotification = ViewBindings.findChildViewById(rootView, id);
            if (lyNotification == null) {
                break missingId;
            }

            id = R.id.ly_privacy_policy;
            RelativeLayout lyPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (lyPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.ly_privacy_ump;
            RelativeLayout lyPrivacyUmp = ViewBindings.findChildViewById(rootView, id);
            if (lyPrivacyUmp == null) {
                break missingId;
            }

            id = R.id.ly_pro_card;
            // Expected as a ConstraintLayout, as is ly_remove_ad further down, while the other ly_
            // lookups expect RelativeLayout; changing a container's class in the layout needs the
            // same change here and in its field.
            ConstraintLayout lyProCard = ViewBindings.findChildViewById(rootView, id);
            if (lyProCard == null) {
                break missingId;
            }

            id = R.id.ly_rate;
            RelativeLayout lyRate = ViewBindings.findChildViewById(rootView, id);
            if (lyRate == null) {
                break missingId;
            }

            id = R.id.ly_reminder;
            RelativeLayout lyReminder = ViewBindings.findChildViewById(rootView, id);
            if (lyReminder == null) {
                break missingId;
            }

            id = R.id.ly_remove_ad;
            ConstraintLayout lyRemoveAd = ViewBindings.findChildViewById(rootView, id);
            if (lyRemoveAd == null) {
                break missingId;
            }

            id = R.id.ly_set_profile;
            RelativeLayout lySetProfile = ViewBindings.findChildViewById(rootView, id);
            if (lySetProfile == null) {
                break missingId;
            }

            id = R.id.ly_version;
            RelativeLayout lyVersion = ViewBindings.findChildViewById(rootView, id);
            if (lyVersion == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            // Found by descendant search, so the layout's scroll view cannot also be the view
            // passed as rootView.
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_ads_free;
            CustomTextView tvAdsFree = ViewBindings.findChildViewById(rootView, id);
            if (tvAdsFree == null) {
                break missingId;
            }

            id = R.id.tv_general;
            CustomTextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
            if (tvGeneral == null) {
                break missingId;
            }

            id = R.id.tv_policy;
            CustomTextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicy == null) {
                break missingId;
            }

            id = R.id.tv_pro;
            CustomTextView tvPro = ViewBindings.findChildViewById(rootView, id);
            if (tvPro == null) {
                break missingId;
            }

            id = R.id.tv_remove_ad;
            CustomTextView tvRemoveAd = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveAd == null) {
                break missingId;
            }

            id = R.id.tv_remove_ad_desc;
            CustomTextView tvRemoveAdDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRemoveAdDesc == null) {
                break missingId;
            }

            id = R.id.tv_setting;
            CustomTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_version;
            CustomTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            id = R.id.view_dot;
            // Final lookup; getting past this check means all forty-two views were found.
            View viewDot = ViewBindings.findChildViewById(rootView, id);
            if (viewDot == null) {
                break missingId;
            }

            // The root cast has no guard: a root that is not a ConstraintLayout or subclass throws
            // ClassCastException even after every lookup has succeeded. Arguments follow the
            // constructor's parameter order exactly.
            return new FragmentSettingBinding((ConstraintLayout) rootView, bgView, btnPro,
                    btnSwitchNotification, btnTopExport, btnUpgrade, ivExData, ivExDataHr,
                    ivFeedback, ivLanguage, ivNotification, ivPrivacy, ivPrivacyUmp, ivPro, ivRate,
                    ivReminder, ivRemoveAd, ivSetProfile, ivVersion, lyExData, lyExDataHr,
                    lyFeedback, lyLanguage, lyNotification, lyPrivacyPolicy, lyPrivacyUmp,
                    lyProCard, lyRate, lyReminder, lyRemoveAd, lySetProfile, lyVersion, scrollView,
                    tvAdsFree, tvGeneral, tvPolicy, tvPro, tvRemoveAd, tvRemoveAdDesc, tvSetting,
                    tvTitle, tvVersion, viewDot);
        }
        // Reached only through a break, with id holding the first absent view's id.
        // getResourceName turns it into the full package:type/entry name and itself throws
        // Resources.NotFoundException if these resources do not know the id.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message ends with the resource name, so the exception text shows which id was
        // absent.
        throw new NullPointerException(StringDecoder.decode("", "")
                .concat(resourceName));
    }
}
