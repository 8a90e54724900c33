/*
 * Shows a paywall with four plans and takes the user through up to three steps before a purchase.
 * onViewCreated fills prices from BillingManager, wires the plan rows and buttons, picks the first
 * step from guide mode and starts a countdown that reveals the close button. Plan rows set
 * selectedPlan and updatePlanSelection redraws the highlight; the continue button advances
 * currentStep through updateStepViews and, at the last step, buys the tier matching selectedPlan.
 * A vip-type LiveData from AppSettings finishes the host activity when it reports state 2.
 */
package com.welvavik.pressure.bp.ui.billing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FragmentBillingBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;

public class BillingFragment extends BaseFragment {
    private FragmentBillingBinding binding;
    /**
     * Holds the countdown subscription so onDestroy can cancel it; once disposed, it disposes
     * anything added later at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private String utm;
    private String from;
    /**
     * Used only when the fragment is built without newInstance, which overwrites it; onViewCreated
     * reads it to choose step one or step three.
     */
    private boolean guideMode = true;

    /**
     * Being final and initialized with literals, these are constant expressions, which the case
     * labels in updateStepViews require; currentStep starts at 0, which matches no case until
     * onViewCreated sets it.
     */
    private final int stepOne = 1;
    private final int stepTwo = 2;
    private final int stepThree = 3;
    private int currentStep = 0;

    private final String planWeek = StringDecoder.decode("", "");
    private final String planMonth = StringDecoder.decode("", "");
    private final String planYear = StringDecoder.decode("", "");
    private final String planLifetime = StringDecoder.decode("", "");

    /**
     * Must not be null: the pattern switches on it have no null case and would throw
     * NullPointerException.
     */
    private String selectedPlan = StringDecoder.decode("", "");

    /**
     * Resets all four rows and radio icons to normal, then marks the row whose key equals
     * selectedPlan; cases are tried in order, so the first matching key wins. Only the weekly plan
     * switches the main button to the free-trial label. With no match, every row stays normal and
     * the button text is left as it was.
     */
    private void updatePlanSelection() {
        binding.t.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        binding.s.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        binding.u.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);
        binding.r.setBackgroundResource(R.drawable.bg_btn_pay_normal_ripple);

        binding.C.setImageResource(R.drawable.ic_rbtn_normal);
        binding.q.setImageResource(R.drawable.ic_rbtn_normal);
        binding.E.setImageResource(R.drawable.ic_rbtn_normal);
        binding.k.setImageResource(R.drawable.ic_rbtn_normal);

        switch (selectedPlan) {
            case String s when s.equals(planWeek) -> {
                binding.t.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
                binding.C.setImageResource(R.drawable.ic_rbtn_sel);
                binding.b.setText(getResources().getString(R.string.btn_try_for_free));
            }
            case String s when s.equals(planMonth) -> {
                binding.s.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
                binding.q.setImageResource(R.drawable.ic_rbtn_sel);
                binding.b.setText(getResources().getString(R.string.continue_btn));
            }
            case String s when s.equals(planYear) -> {
                binding.u.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
                binding.E.setImageResource(R.drawable.ic_rbtn_sel);
                binding.b.setText(getResources().getString(R.string.continue_btn));
            }
            case String s when s.equals(planLifetime) -> {
                binding.r.setBackgroundResource(R.drawable.bg_btn_pay_sel_ripple);
                binding.k.setImageResource(R.drawable.ic_rbtn_sel);
                binding.b.setText(getResources().getString(R.string.continue_btn));
            }
            default -> {
            }
        }

    }

    private void onCloseClick(View view) {
        finishActivity();
    }

    private void onLinkClick(View view) {
        SystemUtils.openUrl(getContext(),
                StringDecoder.decode("", ""));
    }

    /**
     * Example: in guide mode the first tap moves step 1 to 2 and the second moves 2 to 3, each
     * only redrawing panels; a tap at any other step starts a purchase.
     */
    private void onContinueClick(View view) {
        if (currentStep == stepOne) {
            // Step1: 点击后跳转到 step2
            currentStep = stepTwo;
            updateStepViews();
        } else if (currentStep == stepTwo) {
            // Step2: 点击后跳转到 step3
            currentStep = stepThree;
            updateStepViews();
        } else {
            // 非步骤1/2时进入购买逻辑
            switch (selectedPlan) {
                // Week, month, year and lifetime map to tiers one, three, four and five, the same
                // tiers whose prices fill the rows in onViewCreated; an unmatched key does
                // nothing.
                case String s when s.equals(planWeek) -> {
                    BillingManager.getInstance().purchaseSkuTierOne(getActivity(), utm, from);
                }
                case String s when s.equals(planMonth) -> {
                    BillingManager.getInstance().purchaseSkuTierThree(getActivity(), utm, from);
                }
                case String s when s.equals(planYear) -> {
                    BillingManager.getInstance().purchaseSkuTierFour(getActivity(), utm, from);
                }
                case String s when s.equals(planLifetime) -> {
                    BillingManager.getInstance().purchaseSkuTierFive(getActivity(), utm, from);
                }
                default -> {
                }
            }
        }
    }

    /**
     * The observed value is unboxed, so it must not be null. Because LiveData hands its current
     * value to an observer that becomes active, a stored state of 2 closes the screen as soon as
     * it starts.
     */
    private void onPaymentResult(Integer purchaseState) {
        if (binding == null) {
            return;
        }

        if (purchaseState.intValue() == 2) {
            getActivity().finish();
        }
    }

    /**
     * Values go into fields, not an arguments Bundle; the activity rebuilds the fragment from its
     * intent in every onCreate.
     */
    public static BillingFragment newInstance(String utm, boolean isGuideMode, String source) {
        BillingFragment billingFragment = new BillingFragment();
        billingFragment.utm = utm;
        billingFragment.guideMode = isGuideMode;
        billingFragment.from = source;
        return billingFragment;
    }

    protected void finishActivity() {
        getActivity().finish();
    }

    /**
     * setFlags replaces the whole flag set with the given value, so anti-aliasing is switched back
     * on afterwards; swapping the two calls would lose it.
     */
    private void underlineText(TextView view) {
        view.getPaint().setFlags(8);
        view.getPaint().setAntiAlias(true);
    }

    private static void onTimerTick(Long aLong) throws Exception {
    }

    /**
     * A failed timer reveals the close button just as completion does.
     */
    private void onTimerError(Throwable th) throws Exception {
        binding.i.setVisibility(View.VISIBLE);
    }

    private void onTimerComplete() throws Exception {
        binding.i.setVisibility(View.VISIBLE);
    }

    /**
     * Steps one and two each show one panel alone; step three hides both and shows the A and v
     * views together. Any other value changes nothing.
     */
    private void updateStepViews() {
        switch (currentStep) {
            case stepOne:
                binding.f.setVisibility(View.VISIBLE);
                binding.g.setVisibility(View.GONE);
                binding.A.setVisibility(View.GONE);
                binding.v.setVisibility(View.GONE);
                break;
            case stepTwo:
                binding.g.setVisibility(View.VISIBLE);
                binding.f.setVisibility(View.GONE);
                binding.A.setVisibility(View.GONE);
                binding.v.setVisibility(View.GONE);
                break;
            case stepThree:
                binding.f.setVisibility(View.GONE);
                binding.g.setVisibility(View.GONE);
                binding.A.setVisibility(View.VISIBLE);
                binding.v.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void startBlinkAnimation() {
        // Shifts the view up to 10 px right and back; CycleInterpolator(100) over 100000 ms gives
        // 100 cycles, about one per second.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 10.0f, 0.0f, 0.0f);
        translateAnimation.setInterpolator(new CycleInterpolator(100));
        translateAnimation.setDuration(100000);
        FragmentBillingBinding fragmentBillingBinding = binding;
        if (fragmentBillingBinding != null) {
            fragmentBillingBinding.h.startAnimation(translateAnimation);
        }
    }

    // Shows the close button once the three-second countdown ends.
    private void startCountdown() {
        // Emits 0, 1 and 2 at 0, 1 and 2 seconds and completes right after the last, so the close
        // button appears about two seconds after setup. The timer runs on the io scheduler and
        // callbacks return to the main thread, where views may be changed.
        disposables.add(Observable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BillingFragment::onTimerTick,
                        this::onTimerError,
                        this::onTimerComplete));
    }

    private void stopBlinkAnimation() {
        FragmentBillingBinding fragmentBillingBinding = binding;
        if (fragmentBillingBinding != null) {
            fragmentBillingBinding.h.clearAnimation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_billing, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shake and cancels a countdown still running, so no timer callback reaches the
        // binding once the fragment is destroyed.
        stopBlinkAnimation();
        CompositeDisposable composite = disposables;
        if (composite != null && !composite.isDisposed()) {
            disposables.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Draws the first highlight from the starting selectedPlan before any click.
        updatePlanSelection();

        binding.i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClick(v);
            }
        });
        binding.t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each plan row stores a plan key and redraws; the key must equal one of the plan
                // fields for updatePlanSelection and onContinueClick to react.
                selectedPlan = StringDecoder.decode("", "");
                updatePlanSelection();
            }
        });
        binding.s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPlan = StringDecoder.decode("", "");
                updatePlanSelection();
            }
        });
        binding.u.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPlan = StringDecoder.decode("", "");
                updatePlanSelection();
            }
        });
        binding.r.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPlan = StringDecoder.decode("", "");
                updatePlanSelection();
            }
        });
        binding.w.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemUtils.openUrl(getContext(), StringDecoder.decode("", ""));
            }
        });

        binding.c.setOnClickListener(this::onLinkClick);
        // The vip-type observer registered next uses the fragment itself as lifecycle owner, so
        // updates arrive only while it is started and stop when it is destroyed.
        binding.d.setOnClickListener(this::onContinueClick);

        // 观察支付结果
        AppSettings.getInstance().liveData.getVipType().observe(this, this::onPaymentResult);

        // 设置价格文本
        String priceTier1 = BillingManager.getInstance().getPriceTier1();
        // Prices are read once, when the view is created.
        String priceTier3 = BillingManager.getInstance().getPriceTier3();
        String priceTier4 = BillingManager.getInstance().getPriceTier4();
        String priceTier5 = BillingManager.getInstance().getPriceTier5();
        
        // Each price fills its format string as the single argument; the tier-one price, for
        // example, goes into the weekly label.
        binding.B.setText(getResources().getString(R.string.price_week, priceTier1));
        binding.p.setText(getResources().getString(R.string.price_month, priceTier3));
        binding.D.setText(getResources().getString(R.string.price_year, priceTier4));
        binding.j.setText(getResources().getString(R.string.price_lifetime, priceTier5));
        
        underlineText(binding.w);
        underlineText(binding.c);
        
        // 引导模式从 step1 开始，否则从 step3 开始
        if (guideMode) {
            currentStep = stepOne;
        } else {
            currentStep = stepThree;
        }
        // Runs after the step choice above, since it only shows the panels for the step already
        // set.
        updateStepViews();
        startCountdown();

    }
}
