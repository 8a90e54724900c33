/*
 * A bottom sheet version of the profile form. It inflates the activity's profile layout, hides
 * that layout's edit bar and shows the header and skip button. The sex, name and age fields hold
 * the form state. The fields are filled from the saved profile when it is complete, and they
 * change through the sex rows, SetNameDialog and SetAgeDialog, which are shown in the child
 * fragment manager. Save writes all three values, marks the profile as set, notifies
 * ProfileListener and closes. Skip only marks the profile set. The back button closes without
 * writing anything.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.ActivityUserProfileBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.healthapp.R;

/**
 * The profile prompt (sex, name, age) of the weight screens: the profile screen's form in a sheet.
 */
public class UserProfileDialogFragment extends BaseBottomSheetDialogFragment {

    public interface ProfileListener {
        void onProfileSaved();
    }

    private static final int SEX_MALE = 0;
    private static final int SEX_FEMALE = 1;
    private ActivityUserProfileBinding binding;
    private ProfileListener listener;
    /**
     * Male is the default, so sex always has a value, even before the user picks one.
     */
    private int sex = SEX_MALE;
    /**
     * A null name and an age of 0 both mean not entered. updateSaveButton uses these states to
     * decide whether saving is allowed.
     */
    private String name = null;
    private int age = 0;

    public static void showDialog(FragmentManager fragmentManager) {
        // Without a listener, a save is stored but nobody is told about it.
        showDialog(fragmentManager, null);
    }

    public static void showDialog(FragmentManager fragmentManager, ProfileListener listener) {
        UserProfileDialogFragment fragment = new UserProfileDialogFragment();
        fragment.listener = listener;
        try {
            fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            fragment.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityUserProfileBinding.inflate(inflater, container, false);
        binding.editBar.setVisibility(View.GONE);
        binding.header.setVisibility(View.VISIBLE);
        binding.skipButton.setVisibility(View.VISIBLE);
        // The listeners can only be attached after the binding is inflated, because every view
        // they use comes from it.
        setupListeners();

        Context context = inflater.getContext();
        // The saved values are only loaded for a complete profile. A saved nickname is used only
        // when it is not empty, and a saved age only when it is above 0, so the defaults stay in
        // place otherwise.
        if (AppSettings.UserProfilePrefs.isProfileComplete(context)) {
            setSex(AppSettings.UserProfilePrefs.getSex(context));
            String nickname = AppSettings.UserProfilePrefs.getNickname(context);
            if (!TextUtils.isEmpty(nickname)) {
                setName(nickname);
            }
            int savedAge = AppSettings.UserProfilePrefs.getAge(context);
            if (savedAge > 0) {
                setAge(savedAge);
            }
        } else {
            // This draws the avatars and check marks for the default sex, which would otherwise
            // start in their layout state.
            setSex(sex);
        }
        updateSaveButton();
        return binding.getRoot();
    }

    private void setupListeners() {
        binding.backButton.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.maleLayout.setOnClickListener(v -> setSex(SEX_MALE));
        binding.femaleLayout.setOnClickListener(v -> setSex(SEX_FEMALE));
        binding.nameLayout.setOnClickListener(v -> showNameDialog());
        binding.ageLayout.setOnClickListener(v -> showAgeDialog());
        binding.saveButton.setOnClickListener(this::onSaveClick);
        binding.skipButton.setOnClickListener(this::onSkipClick);
    }

    private void onSaveClick(View view) {
        // All three fields are written as they are. A form with only a name therefore saves an age
        // of 0, and one with only an age saves a null name.
        AppSettings.UserProfilePrefs.saveProfile(getContext(), sex, name, age);
        AppSettings.UserProfilePrefs.setProfileSet(getContext());
        if (listener != null) {
            listener.onProfileSaved();
        }
        dismissAllowingStateLoss();
    }

    /**
     * The profile is marked as set without storing any values or calling the listener.
     */
    private void onSkipClick(View view) {
        AppSettings.UserProfilePrefs.setProfileSet(getContext());
        dismissAllowingStateLoss();
    }

    private void showAgeDialog() {
        // The child fragment manager ties the age sheet to this sheet. The current age is passed
        // in, so a value of 0 opens the picker at its lowest age.
        final SetAgeDialog dialog = SetAgeDialog.showDialog(getChildFragmentManager(), age);
        dialog.setListener((newAge) -> {
            setAge(newAge);
            // SetAgeDialog never closes itself, so it has to be dismissed here once the age has
            // been taken.
            dialog.dismissAllowingStateLoss();
            updateSaveButton();
        });
    }

    private void showNameDialog() {
        // SetNameDialog is also dismissed by this callback after the name is stored.
        final SetNameDialog dialog = SetNameDialog.showDialog(getChildFragmentManager(), name);
        dialog.setCallback((newName) -> {
            setName(newName);
            dialog.dismissAllowingStateLoss();
            updateSaveButton();
        });
    }

    private void updateSaveButton() {
        // Saving is allowed once an age or a non-empty name has been entered. Sex does not count,
        // because it always has a default.
        boolean filled = age != 0 || !TextUtils.isEmpty(name);
        binding.saveButton.setEnabled(filled);
        // The selected state sits next to the enabled state, probably so the button's drawable can
        // change with it.
        binding.saveButton.setSelected(filled);
    }

    private void setSex(int sex) {
        this.sex = sex;
        boolean male = sex == SEX_MALE;
        // The selected avatar uses the _sel drawable, and only its check mark is visible. The
        // other sex shows the plain drawable.
        binding.maleAvatar.setImageResource(male ? R.drawable.ic_male_avatar_sel : R.drawable.ic_male_avatar);
        binding.femaleAvatar.setImageResource(male ? R.drawable.ic_female_avatar : R.drawable.ic_female_avatar_sel);
        binding.maleCheck.setVisibility(male ? View.VISIBLE : View.GONE);
        binding.femaleCheck.setVisibility(male ? View.GONE : View.VISIBLE);
    }

    private void setName(String name) {
        this.name = name;
        binding.nameText.setText(name);
    }

    private void setAge(int age) {
        this.age = age;
        binding.ageText.setText(String.valueOf(age));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared so the destroyed view hierarchy is not held. The setters use
        // binding, so they are only valid while the view exists.
        binding = null;
    }
}
