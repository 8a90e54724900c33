/*
 * Shows a list of languages, preselects the saved or device language, and on confirmation stores
 * the choice and leaves for the next screen. onViewCreated builds the list, starts ad loads and an
 * interstitial, then wires the views and the native ad view. LanguageAdapter keeps the live
 * selection, and applyLanguageAndExit reads it back from the adapter to persist it. The counters
 * resumeCount, editCount and adClicked are shared state. onResume and item clicks feed them, and
 * showAdBeforeExit and showSaveDialog read them to decide whether to leave automatically or prompt
 * to save.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AdShowUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentLanguageSettingBinding;
import com.welvavik.pressure.bp.databinding.ItemLanguageBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigManager;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.welvavik.pressure.healthapp.R;
import com.vellaria.ad.manager.AdLoaderRegistry;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.InterstitialListener;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.util.AttributionHelper;
import com.vellaria.ad.view.NativeViewMulti;
import com.vegoo.common.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Locale;

// Lets the user pick the app language
public class LanguageSettingFragment extends BaseFragment {
    /**
     * Delayed posts and ad callbacks can run when no view exists, so they check this for null
     * before use.
     */
    private FragmentLanguageSettingBinding binding;
    /**
     * Built in onViewCreated before setupViews. The same list instance is handed to
     * LanguageAdapter and scanned by getSelectedIndex.
     */
    private ArrayList<CountryItem> languageItems;


    /**
     * Holds the initial selection worked out in setupViews. Later clicks change only the adapter's
     * selectedCode, so getSelectedIndex keeps pointing at this initial language.
     */
    private String selectedLanguage = StringDecoder.decode("", "");
    /**
     * Set only through newInstance. It decides ad placements, back button visibility, interstitial
     * listener registration and the exit destination.
     */
    private boolean fromSplash = false;
    /**
     * Set by a native ad click when coming from splash. showAdBeforeExit reads it on the next
     * resume and then clears it.
     */
    private boolean adClicked = false;
    /**
     * Incremented on every resume. It is decremented once when an interstitial is shown in
     * onViewCreated, which offsets the resume that follows the full-screen ad.
     */
    private int resumeCount = 0;
    /**
     * Counts list item clicks, which showSaveDialog compares against the remote threshold.
     */
    private int editCount = 0;

    public static LanguageSettingFragment newInstance(boolean fromSplash) {
        LanguageSettingFragment fragment = new LanguageSettingFragment();
        fragment.fromSplash = fromSplash;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here, because the fragment manager attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language_setting, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the native ad callback so a late ad event cannot reach a fragment whose view is
        // gone.
        if (binding != null) {
            binding.nativeAdView.setCallback(null);
        }
        // Mirrors the addListener call in onViewCreated, which happens only when fromSplash is
        // true.
        if (fromSplash) {
            InterstitialManager.getInstance().removeListener(adListener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            resumeCount++;
            // Paid users get no ad or auto-exit logic. The 300 ms delay lets the resume finish
            // before showAdOrSaveDialog runs, and that method re-checks binding itself.
            if (binding != null && !AppSettings.isPaidUser(getContext())) {
                ThreadUtils.postDelayed(this::showAdOrSaveDialog, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered only on the splash path. Once the interstitial closes, it removes itself, so it
     * reacts to a single ad.
     */
    InterstitialListener adListener = new InterstitialAdListener() {

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            if (fromSplash) {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                InterstitialManager.getInstance().removeListener(LanguageSettingFragment.this.adListener);
            }
        }

        @Override
        public void onAdShown() {
            super.onAdShown();
            if (fromSplash) {
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            }
        }
    };

    private void showAdOrSaveDialog() {
        if (binding == null) {
            return;
        }
        // When no automatic exit happens, a fresh native ad is requested and the save prompt is
        // considered, tagged as not coming from an item click.
        if (!showAdBeforeExit()) {
            binding.nativeAdView.requestAd();
            showSaveDialog(false);
        }
    }

    // From splash, leaves the screen after an ad click or repeated resumes, as remote config allows
    private boolean showAdBeforeExit() {
        // Without a shown interstitial, the third resume gives resumeCount 3, which is greater
        // than 2 and triggers this. If an interstitial was shown, the count started at -1, so a
        // fourth resume is needed.
        if (fromSplash && (adClicked || resumeCount > 2)) {
            // Cleared before the check so that one ad click triggers at most one exit attempt.
            adClicked = false;
            // Mode 1 always leaves, and mode 2 leaves only for a non-default attribution source.
            // Any other value keeps the user on the screen.
            int mode = RemoteConfigManager.getInstance().getLanguageAutoExitMode();
            if (mode == 1) {
                applyLanguageAndExit();
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                return true;
            } else if (mode == 2) {
                if (!AttributionHelper.isDefaultSource(getContext())) {
                    applyLanguageAndExit();
                    AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    return true;
                }
            }
        }
        return false;
    }

    // Show save dialog when an edit or resume count reaches its remote threshold
    private boolean showSaveDialog(boolean fromItemClick) {
        // Both rules can be switched off remotely: a threshold of 0 or less turns off the edit
        // rule, and a mode of 0 or less turns off the resume rule.
        int threshold = RemoteConfigManager.getInstance().getThreshold();
        int mode = RemoteConfigManager.getInstance().getMode();
        // For example, with threshold 2 the second item click gives editCount 2 and shows the
        // dialog. With mode 1, the second resume gives resumeCount 2, which is greater than 1.
        boolean shouldShow = (threshold > 0 && editCount >= threshold) || (mode > 0 && resumeCount > mode);
        if (shouldShow) {
            // show dialog only if fragment is added
            if (isAdded()) {
                try {
                    SaveEditingDialogFragment.showDialog(getChildFragmentManager(), getString(R.string.save_language),
                            getString(R.string.action_save),
                            getString(R.string.cancel),
                            StringDecoder.decode("", ""),
                            new SaveEditingDialogFragment.SaveEditingListener() {
                        @Override
                        public void onPositive() {
                            // The logged value carries a suffix that separates an item-click
                            // prompt from a resume prompt. The language is then saved and the
                            // screen left.
                            AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "") + (fromItemClick ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
                            applyLanguageAndExit();
                        }

                        @Override
                        public void onNegative() {
                            //No-op
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure to show the dialog is logged with the same click-or-resume suffix,
                    // and false is returned so callers see that no prompt appeared.
                    AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + (fromItemClick ? StringDecoder.decode("", "") : StringDecoder.decode("", "")));
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    private void setupNativeAd() {
        // The ad view gets a different entrance value for the splash path than for the settings
        // path.
        binding.nativeAdView.setShowEntrance(fromSplash ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        // Hands the ad view a check of whether this fragment is currently resumed.
        binding.nativeAdView.setPredicate(this::isLifecycleResumed);
        binding.nativeAdView.setCallback(new NativeViewMulti.AdCallback() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (binding == null) {
                    return;
                }
                // The padding update is posted so it runs after the now-visible ad layout has been
                // processed.
                binding.adLayout.setVisibility(View.VISIBLE);
                binding.adLayout.post(this::adjustListPadding);
            }

            // Leave room below the list for the native ad (1.91:1 media plus its chrome)
            private void adjustListPadding() {
                if (binding != null && getContext() != null) {
                    try {
                        // For example, on a 1080 px wide screen at 3 px per dp: 1080 - 342 = 738,
                        // which is above the 696 minimum. Then 738 / 1.91 ≈ 386.4, and adding 480
                        // gives 866.4, which truncates to 866 px of bottom padding.
                        int margin = (int) (Math.max(SystemUtils.getScreenWidth(getContext()) - SystemUtils.dpToPx(getContext(), 114f),
                                SystemUtils.dpToPx(getContext(), 232f)) / 1.91f + SystemUtils.dpToPx(getContext(), 160f));
                        binding.recyclerView.setPadding(0, 0, 0, margin);
                        // The padding change can move the rows, so the initial selection is
                        // scrolled back into view.
                        binding.recyclerView.scrollToPosition(getSelectedIndex());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (fromSplash) {
                    AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                    // Picked up by showAdBeforeExit on the resume that follows returning from the
                    // ad.
                    adClicked = true;
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (fromSplash) {
                    AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                }
            }
        });
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list must exist before setupViews, which matches the device locale against it and
        // hands it to the adapter.
        languageItems = buildLanguageList();

        if (fromSplash) {
            AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
            // The registry receives the activity before the forced native loads for two
            // placements. The third placement loads 2 s later, and only if the view still exists
            // and the fragment is attached.
            AdLoaderRegistry.getInstance().setActivity(getActivity());
            AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_high_disclaim), StringDecoder.decode("", ""),false);
            AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_intro), StringDecoder.decode("", ""),false);
            ThreadUtils.postDelayed(() -> {
                if (binding == null || !isAdded()) {
                    return;
                }
                AdLoaderRegistry.getInstance().loadAdForcedByPlacement(getString(R.string.slot_native_wall), StringDecoder.decode("", ""),false);
            }, 2000L);
            AdShowUtils.preloadAd();
            // The listener is added before showAdAfter so that the shown and closed events of this
            // interstitial reach it.
            InterstitialManager.getInstance().addListener(adListener);
            if (AdShowUtils.showAd(getActivity(), StringDecoder.decode("", ""))) {
                resumeCount--;
            }
        } else {
            if (AdShowUtils.showAdWithFallback(getActivity(), StringDecoder.decode("", ""))) {
                resumeCount--;
            }
        }
        // Views come first because setupNativeAd's callbacks scroll the adapter-backed list.
        setupViews();
        setupNativeAd();
    }




    private void setupViews() {
        // The back button is hidden on the splash path, so leaving the screen goes through save,
        // the dialog or an auto-exit.
        binding.backButton.setVisibility(fromSplash ? View.GONE : View.VISIBLE);
        binding.backButton.setOnClickListener(this::onBackClicked);
        selectedLanguage = AppSettings.LanguagePrefs.getLanguage(getContext());
        // With no saved language, the device locale is used. One specific language is mapped to
        // one of two codes depending on the country. The mapped code is kept only if the list
        // contains it; otherwise the decoded default stays.
        if (TextUtils.isEmpty(selectedLanguage)) {
            selectedLanguage = StringDecoder.decode("", "");
            Locale locale = Locale.getDefault();
            String curLang = locale.getLanguage();
            if (StringDecoder.decode("", "").equalsIgnoreCase(curLang)) {
                String country = locale.getCountry();
                if (!StringDecoder.decode("", "").equalsIgnoreCase(country) && !StringDecoder.decode("", "").equalsIgnoreCase(country) && !StringDecoder.decode("", "").equalsIgnoreCase(country)) {
                    curLang = StringDecoder.decode("", "");
                } else {
                    curLang = StringDecoder.decode("", "");
                }
            }
            for (CountryItem item : languageItems) {
                if (curLang.equals(item.getLanguage())) {
                    selectedLanguage = curLang;
                    break;
                }
            }
        }
        try {
            // The icon is set inside a try so a resource failure does not stop the list from being
            // set up.
            binding.backButton.setImageResource(com.welvavik.pressure.healthapp.R.drawable.ic_back_24);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The adapter receives the initial code but then keeps its own copy, which changes on
        // clicks.
        LanguageAdapter adapter = new LanguageAdapter(languageItems, selectedLanguage);
        binding.recyclerView.setAdapter(adapter);
        binding.saveButton.setOnClickListener(this::onSaveClicked);
        binding.recyclerView.scrollToPosition(getSelectedIndex());
    }

    private void onSaveClicked(View view) {
        applyLanguageAndExit();
    }

    private void onBackClicked(View view) {
        finishPage();
    }

    /**
     * Highlights the row whose language equals selectedCode and updates that code on click. The
     * choice is not persisted here; applyLanguageAndExit reads it through getSelectedCode.
     */
    class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

        private ArrayList<CountryItem> items;
        private String selectedCode;

        public LanguageAdapter(ArrayList<CountryItem> data, String language) {
            items = data;
            selectedCode = language;
        }

        @NonNull
        @Override
        public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ItemLanguageBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_language, parent, false);
            return new LanguageViewHolder(dataBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
            // Matching here is case-sensitive, while getSelectedIndex ignores case.
            if (selectedCode.equals(items.get(position).getLanguage())) {
                holder.binding.getRoot().setSelected(true);
                holder.binding.text.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                holder.binding.getRoot().setSelected(false);
                holder.binding.text.setTextColor(getContext().getResources().getColor(R.color.text_color));
            }
            holder.binding.text.setText(items.get(position).getCountry());

            // The click handler captures the position value from bind time.
            holder.binding.getRoot().setOnClickListener(view -> onItemClicked(position, view));
        }

        public String getSelectedCode() {
            return selectedCode;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class LanguageViewHolder extends RecyclerView.ViewHolder {

            ItemLanguageBinding binding;

            public LanguageViewHolder(@NonNull ItemLanguageBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        private void onItemClicked(int position, View view) {
            // Every row is rebound so the old highlight clears and the new one shows.
            selectedCode = items.get(position).getLanguage();
            notifyDataSetChanged();
            editCount++;
            // Counts the edit, then possibly prompts to save, tagged as coming from an item click.
            LanguageSettingFragment.this.showSaveDialog(true);
        }
    }

    /**
     * The insertion order here is the display order and gives the indexes that getSelectedIndex
     * returns.
     */
    private ArrayList<CountryItem> buildLanguageList() {
        ArrayList<CountryItem> languageItems = new ArrayList<>();
        languageItems.add(new CountryItem( StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        languageItems.add(new CountryItem(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        return languageItems;
    }

    /**
     * Returns 0 for a null or empty list, for no match, and when the comparison throws, as it does
     * for a null selectedLanguage.
     */
    private int getSelectedIndex() {
        if (languageItems == null || languageItems.isEmpty()) {
            return 0;
        }

        try {
            for (int i = 0; i < languageItems.size(); i++) {
                if (selectedLanguage.equalsIgnoreCase(languageItems.get(i).getLanguage())) {
                    return i;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private void applyLanguageAndExit() {
        try {

            // Falls back to the application context when the fragment is detached, since this
            // method can also run from dialog and delayed paths.
            Context context = getContext() != null ? getContext() : App.context();
            String orig = AppSettings.LanguagePrefs.getLanguage(context);
            String now = orig;
            // The new choice is stored only when the adapter is present; otherwise orig and now
            // stay equal.
            if (binding != null) {
                RecyclerView.Adapter<?> adapter = binding.recyclerView.getAdapter();
                if (adapter instanceof LanguageAdapter) {
                    now = ((LanguageAdapter) adapter).getSelectedCode();
                    AppSettings.LanguagePrefs.setLanguage(context, now);
                }
            }

            if (fromSplash) {
                // ObjectsCompat.equals accepts a null saved language, so the first choice still
                // counts as a change and is logged with the device info.
                if (!ObjectsCompat.equals(orig, now)) {
                    String device = DeviceUtils.getDeviceInfo(context);
                    AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), device, orig + StringDecoder.decode("", "") + now);
                }
                AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
                // On the splash path, the next screen depends on the remote trial limit: a value
                // of 2 opens the V2 activity, and any other value opens the original one.
                if (RemoteConfigManager.getInstance().getTrialLimit() == 2) {
                    HealthClaimV2Activity.startLocked(context);
                } else {
                    HealthClaimActivity.startLocked(context);
                }
            } else {
                if (!ObjectsCompat.equals(orig, now)) {
                    String device = DeviceUtils.getDeviceInfo(context);
                    AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), device, orig + StringDecoder.decode("", "") + now);
                }
                MainActivity.start(context);
            }
            // The next activity is started before this page is finished.
            finishPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
