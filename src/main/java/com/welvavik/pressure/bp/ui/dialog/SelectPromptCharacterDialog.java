/*
 * Shows a bottom sheet with a tab bar over a ViewPager2 that has swiping turned off. Its pages
 * come from the fragments list, to which onCreateView adds a PromptLibraryFragment built from the
 * doctor and question callback. showDialog sets the requested tab and shows the sheet, then
 * returns the instance so the caller can call setDoctor. That call has to happen before
 * onCreateView runs, since the library fragment is created there from those fields. Once the sheet
 * is shown, configureBottomSheet pins it open at its measured height.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.databinding.DialogBottomSelectPromptCharacterBinding;
import com.welvavik.pressure.bp.ui.aidoctor.PromptLibraryFragment;
import com.welvavik.pressure.healthapp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

public class SelectPromptCharacterDialog extends BottomSheetDialogFragment {
    /**
     * Tab identifiers that onCreateView compares against selectedTab.
     */
    public static final String TAB_CHARACTER = StringDecoder.decode("", "");
    public static final String TAB_PROMPT_LIBRARY = StringDecoder.decode("", "");
    public interface QuestionSelectListener{
        void onQuestionSelected(AiQuestionResponse.AiQuestion question);
    }

    private DialogBottomSelectPromptCharacterBinding binding;
    /**
     * Name of the tab to open; onCreateView acts on it only when it equals TAB_PROMPT_LIBRARY.
     */
    private String selectedTab = StringDecoder.decode("", "");
    private PromptLibraryFragment promptLibraryFragment;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels, indexed by page position in the TabLayoutMediator callback.
     */
    private String[] tabTitles = new String[]{StringDecoder.decode("", ""),
                                              StringDecoder.decode("", "")};

    private AiDoctorResponse.AiDoctor aiDoctor;
    private QuestionSelectListener callback;

    private void initViews() {

    }

    /**
     * Runs from the dialog's show listener, after the sheet has been laid out and has a height.
     * Setting the peek height to that height makes the collapsed state show the whole sheet, and
     * setHideable(false) blocks swipe-dismissal. requestLayout on the grandparent asks the
     * containers to lay out again with the new peek height.
     */
    private static void configureBottomSheet(final DialogInterface dialogInterface) {
        // The cast holds because a BottomSheetDialogFragment's dialog is a BottomSheetDialog.
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
        bottomSheetBehavior.setHideable(false);
        bottomSheet.getParent().getParent().requestLayout();
    }

    /**
     * The instance is returned even when show threw and the exception was printed, so the caller
     * can chain setDoctor on it.
     */
    public static SelectPromptCharacterDialog showDialog(FragmentManager fragmentManager, String selectedTab) {
        SelectPromptCharacterDialog fragment = new SelectPromptCharacterDialog();
        try {
            fragment.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            fragment.selectedTab = selectedTab;
            fragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fragment;
    }

    /**
     * Stores values read when onCreateView builds the prompt library fragment; calling this later
     * does not reach a fragment that already exists.
     */
    public void setDoctor(AiDoctorResponse.AiDoctor aiDoctor, QuestionSelectListener callback) {
        this.aiDoctor = aiDoctor;
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomSelectPromptCharacterBinding.inflate(inflater, parent, false);
        initViews();
        // Registered here so configureBottomSheet runs once the sheet is actually shown.
        getDialog().setOnShowListener(SelectPromptCharacterDialog::configureBottomSheet);

        promptLibraryFragment = PromptLibraryFragment.newInstance(callback, aiDoctor);
        fragments.add(promptLibraryFragment);

        // With swiping off, the page changes only through tab taps or setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);
        // The adapter hands out the fragment instances already stored in the list rather than
        // creating new ones for each position.
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        // attach links tabs to pages and labels each tab from tabTitles by its position.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
            }
        }).attach();

        // Animates to the second page when the prompt-library tab was requested; any other value
        // stays on the first page.
        if(TAB_PROMPT_LIBRARY.equals(selectedTab)) {
            binding.viewPager.setCurrentItem(1, true);
        }

        return binding.getRoot();
    }
}
