/*
 * Shows a bottom-sheet rating dialog in which the user touches or drags across five star images to
 * pick a rating. The pick changes the stars, the description text, the top image, the layouts
 * shown and the action button. onViewCreated builds a RateListener and then calls setupListeners,
 * whose click handlers call into that listener. The close and action buttons each pick one
 * callback by checking which views are visible at that moment. Every callback logs an event and
 * dismisses the dialog; onRated also opens a share chooser and onFeedback opens a market link, and
 * each of these two sets a preference flag.
 */
package com.welvavik.pressure.bp.ui.setting;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FiveRateTipDialogBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.healthapp.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class FiveRateTipDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Set in onCreateView; setupListeners and updateStars read it, so they must only run after the
     * view has been inflated.
     */
    private FiveRateTipDialogBinding binding;
    /**
     * Assigned in onViewCreated just before setupListeners; the button handlers still skip the
     * callback when it is null.
     */
    private RateListener listener;
    /**
     * Stays 0 until a star is touched. 0 never reaches onRated, because the action button is
     * enabled only inside updateStars, which is always called with 1 to 5.
     */
    private int rating = 0;
    /**
     * X position of the latest touch on layoutStars, compared directly against each star's
     * getLeft/getRight bounds.
     */
    private float touchX;

    /**
     * Sets the HTML title, leaves the action button disabled until a star is picked, and installs
     * the close, action and star-touch listeners. Call it only after both binding and listener are
     * set.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void setupListeners() {
        binding.tvTitle.setText(Html.fromHtml(getContext().getResources().getString(R.string.rate_title)));
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks while the button is not visible.
                if (v.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Disabled after the first click so that repeated taps cannot fire a second
                // callback; each callback then dismisses the dialog.
                v.setEnabled(false);
                if (listener != null){
                    // tvTitle is hidden only by a 1 to 4 star pick, and a later 5-star pick does
                    // not bring it back. No pick, or only 5 stars: onClose. Last pick 1 to 4:
                    // onLater. Example: touching 2 then 5 leaves the title and the low-rate layout
                    // both hidden, so onSkip.
                    if (binding.tvTitle.getVisibility()==View.VISIBLE){
                        listener.onClose();
                    }else {
                        if (binding.layoutLowRate.getVisibility() == View.VISIBLE) {
                            listener.onLater();
                        }else {
                            listener.onSkip();
                        }
                    }
                }
            }
        });
        // The half-transparent look marks the button as unusable until updateStars sets full
        // alpha.
        binding.btnAction.setAlpha(0.6F);
        binding.btnAction.setEnabled(false);

        binding.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getVisibility() != View.VISIBLE) {
                    return;
                }
                v.setEnabled(false);
                if (listener != null){
                    // layoutHighRate is visible only after a 5-star pick, which leads to
                    // onFeedback. After a 1 to 4 pick, onRated receives that value (1 to 4).
                    if (binding.layoutHighRate.getVisibility() == View.VISIBLE) {
                        listener.onFeedback();
                    }else {
                        listener.onRated(rating);
                    }
                }
            }
        });
        binding.layoutStars.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs for every event of the gesture (down, move, up), so dragging across the
                // stars updates the rating continuously.
                touchX = event.getX();
                StringDecoder.decode("", "");
                new StringBuilder().append(StringDecoder.decode("", "")).append(touchX);
                // Uses strict bounds, so a touch exactly on a star edge or in a gap between stars
                // matches no branch and keeps the previous rating and images.
                if (touchX > binding.ivStar1.getLeft() && touchX < binding.ivStar1
                        .getRight()) {
                    updateStars(1);
                    rating = 1;
                } else if (touchX > binding.ivStar2.getLeft() && touchX < binding.ivStar2.getRight()) {
                    updateStars(2);
                    rating = 2;
                } else if (touchX > binding.ivStar3.getLeft() && touchX < binding.ivStar3.getRight()) {
                    updateStars(3);
                    rating = 3;
                } else if (touchX > binding.ivStar4.getLeft() && touchX < binding.ivStar4.getRight()) {
                    updateStars(4);
                    rating = 4;
                } else if (touchX > binding.ivStar5.getLeft() && touchX < binding.ivStar5.getRight()) {
                    updateStars(5);
                    rating = 5;
                }
                // Consuming every event keeps the rest of the gesture coming to this listener.
                return true;
            }
        });
    }

    /**
     * Fills the first n stars with star2 and the rest with star, then sets the description and top
     * image for n. Callers pass only 1 to 5.
     */
    private void updateStars(int rating) {

        switch (rating) {
            case 1:
                binding.ivStar1.setImageResource(R.drawable.star2);
                binding.ivStar2.setImageResource(R.drawable.star);
                binding.ivStar3.setImageResource(R.drawable.star);
                binding.ivStar4.setImageResource(R.drawable.star);
                binding.ivStar5.setImageResource(R.drawable.star);

                binding.tvStarDesc.setText(getContext().getResources().getText(R.string.rate_dialog_1_stars_txt));
                binding.ivTopImage.setImageResource(R.drawable.rate_dialog_top_image1);
                break;
            case 2:
                binding.ivStar1.setImageResource(R.drawable.star2);
                binding.ivStar2.setImageResource(R.drawable.star2);
                binding.ivStar3.setImageResource(R.drawable.star);
                binding.ivStar4.setImageResource(R.drawable.star);
                binding.ivStar5.setImageResource(R.drawable.star);

                binding.tvStarDesc.setText(getContext().getResources().getText(R.string.rate_dialog_2_stars_txt));
                binding.ivTopImage.setImageResource(R.drawable.rate_dialog_top_image2);
                break;
            case 3:
                binding.ivStar1.setImageResource(R.drawable.star2);
                binding.ivStar2.setImageResource(R.drawable.star2);
                binding.ivStar3.setImageResource(R.drawable.star2);
                binding.ivStar4.setImageResource(R.drawable.star);
                binding.ivStar5.setImageResource(R.drawable.star);

                binding.tvStarDesc.setText(getContext().getResources().getText(R.string.rate_dialog_3_stars_txt));
                binding.ivTopImage.setImageResource(R.drawable.rate_dialog_top_image3);
                break;
            case 4:
                binding.ivStar1.setImageResource(R.drawable.star2);
                binding.ivStar2.setImageResource(R.drawable.star2);
                binding.ivStar3.setImageResource(R.drawable.star2);
                binding.ivStar4.setImageResource(R.drawable.star2);
                binding.ivStar5.setImageResource(R.drawable.star);

                binding.tvStarDesc.setText(getContext().getResources().getText(R.string.rate_dialog_4_stars_txt));
                binding.ivTopImage.setImageResource(R.drawable.rate_dialog_top_image4);
                break;
            case 5:
                binding.ivStar1.setImageResource(R.drawable.star2);
                binding.ivStar2.setImageResource(R.drawable.star2);
                binding.ivStar3.setImageResource(R.drawable.star2);
                binding.ivStar4.setImageResource(R.drawable.star2);
                binding.ivStar5.setImageResource(R.drawable.star2);

                binding.tvStarDesc.setText(getContext().getResources().getText(R.string.rate_dialog_5_stars_txt));
                binding.ivTopImage.setImageResource(R.drawable.rate_dialog_top_image5);
                break;
        }
        // 5 shows the high-rate layout. 1 to 4 shows the low-rate layout and swaps the title for
        // the description; the close handler's branch depends on that swap.
        if (rating == 5) {
            binding.btnAction.setText(R.string.ok);
            binding.layoutLowRate.setVisibility(View.INVISIBLE);
            binding.layoutHighRate.setVisibility(View.VISIBLE);
        } else {
            binding.btnAction.setText(R.string.feedback);
            binding.layoutHighRate.setVisibility(View.INVISIBLE);
            binding.layoutLowRate.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.INVISIBLE);
            binding.tvStarDesc.setVisibility(View.VISIBLE);
        }
        // The only place the action button becomes usable.
        binding.btnAction.setAlpha(1f);
        binding.btnAction.setEnabled(true);
    }

    /**
     * Callbacks chosen by the close and action handlers; the implementation is built in
     * onViewCreated.
     */
    public interface RateListener {
        /**
         * 关闭dialog
         */
        void onClose();

        /**
         * 评价
         * @param rating 评分数
         */
        void onRated(int rating);

        void onSkip();

        void onLater();

        void onFeedback();
    }

    /**
     * Applies the transparent bottom-sheet style before show and uses an empty tag. Any exception
     * from creating or showing the dialog is printed instead of being thrown to the caller.
     */
    public static void showRateDialog(FragmentManager fragmentManager) {
        try {
            FiveRateTipDialogFragment dialogFragment = new FiveRateTipDialogFragment();
            dialogFragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialogFragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles Back only on key release: it dismisses, calls onCancel and consumes the event. All
     * other keys and actions return false and get default handling.
     */
    private boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            dismissAllowingStateLoss();
            onCancel(dialog);
            return true;
        }
        return false;
    }

    /**
     * Cancelling the dialog only dismisses it, allowing state loss.
     */
    private void onCancelled(DialogInterface dialog) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the first-chance flag each time the fragment is created, including when it is
        // recreated.
        AppSettings.ChancePrefs.markFirstChanceFlag(getContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Passing getTheme() makes the dialog use the style given to setStyle in showRateDialog.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        dialog.setOnKeyListener(this::onKey);
        dialog.setOnCancelListener(this::onCancelled);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FiveRateTipDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be created before setupListeners runs, because the click handlers call these
        // methods.
        listener = new RateListener() {
            @Override
            public void onClose() {
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                dismissAllowingStateLoss();
            }

            @Override
            public void onRated(int rating) {
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                // Opens the share chooser and sets the third-chance flag before dismissing; an
                // error from shareApp is already caught, so the dismiss still happens.
                shareApp();
                AppSettings.ChancePrefs.markThirdChanceFlag(
                        getContext());
                dismissAllowingStateLoss();
            }

            @Override
            public void onSkip() {
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                dismissAllowingStateLoss();
            }

            @Override
            public void onLater() {
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                dismissAllowingStateLoss();
            }

            @Override
            public void onFeedback() {
                AnalyticsLogger.logEventWithValue(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                // Opens a market link and sets the second-chance flag before dismissing.
                SystemUtils.openMarketLink(getContext(), StringDecoder.decode("", ""));
                AppSettings.ChancePrefs.markSecondChanceFlag(
                        getContext());
                dismissAllowingStateLoss();
            }
        };
        setupListeners();
    }

    /**
     * Builds an Intent whose action, extras and MIME type come from StringDecoder, and launches it
     * through a chooser. Any exception, for example one from startActivity, is printed rather than
     * thrown.
     */
    public void shareApp() {
        try {
            Intent sendIntent = new Intent(StringDecoder.decode("", ""));
            sendIntent.putExtra(StringDecoder.decode("", ""),
                    new String[]{StringDecoder.decode("", "")});
            sendIntent.putExtra(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + getString(R.string.app_name));
            sendIntent.putExtra(StringDecoder.decode("", ""), "");
            sendIntent.setType(StringDecoder.decode("", ""));
            getContext().startActivity(Intent.createChooser(sendIntent, StringDecoder.decode("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
