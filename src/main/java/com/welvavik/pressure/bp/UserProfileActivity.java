/*
 * Profile screen where the user picks a sex, a name and an age, then saves or skips. A boolean
 * extra chooses one of two modes. In first-run mode the screen shows the header and skip button
 * and, after save or skip, routes onward. In edit mode it shows the edit bar, lets Back close it,
 * and simply finishes. The fields sex, name and age mirror what is shown. setSex, setName and
 * setAge update both the field and the views, and updateSaveButton must run after any name or age
 * change so the save button reflects it.
 */
package com.welvavik.pressure.bp;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.ActivityUserProfileBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.settings.NotiPermissionActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.SetAgeDialog;
import com.welvavik.pressure.bp.ui.dialog.SetNameDialog;
import com.welvavik.pressure.healthapp.R;

public class UserProfileActivity extends BaseActivity {

    /**
     * This is the key of the edit-mode extra. onCreate reads it with a default of false, so
     * start() opens first-run mode and startForEdit() opens edit mode.
     */
    private static final String EXTRA_EDIT = StringHelper.decode("", "");

    /**
     * These are the only two codes setSex renders. Any other value is stored but leaves the
     * avatars and check marks as they were.
     */
    private static final int SEX_MALE = 0;
    private static final int SEX_FEMALE = 1;
    private ActivityUserProfileBinding binding;
    private int sex = SEX_MALE;
    private String name = null;
    /**
     * 0 means no age has been chosen. updateSaveButton relies on that, and onCreate applies a
     * stored age only if it is above 0.
     */
    private int age = 0;
    private boolean editing = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserProfileActivity.class));
    }

    public static void startForEdit(Context context) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(EXTRA_EDIT, true);
        context.startActivity(intent);
    }

    /**
     * dismissAllowingStateLoss avoids an exception if the activity state was already saved. The
     * button is refreshed afterwards because a new age can enable saving.
     */
    private void onAgeSet(SetAgeDialog dialog, int age) {
        setAge(age);
        dialog.dismissAllowingStateLoss();
        updateSaveButton();
    }

    private void onNameSet(SetNameDialog dialog, String name) {
        setName(name);
        dialog.dismissAllowingStateLoss();
        updateSaveButton();
    }

    private void onFemaleClick(View view) {
        setSex(SEX_FEMALE);
    }

    private void onMaleClick(View view) {
        setSex(SEX_MALE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setDarkMode(this, true);
        binding = ActivityUserProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This flag is fixed for the life of the activity and decides the visibility below, the
        // Back behaviour and whether save or skip routes onward.
        editing = getIntent().getBooleanExtra(EXTRA_EDIT, false);

        // INVISIBLE keeps the header and skip button's space in edit mode, while GONE removes the
        // edit bar entirely in first-run mode.
        if (editing) {
            binding.editBar.setVisibility(View.VISIBLE);
            binding.header.setVisibility(View.INVISIBLE);
            binding.skipButton.setVisibility(View.INVISIBLE);
        } else {
            binding.editBar.setVisibility(View.GONE);
            binding.header.setVisibility(View.VISIBLE);
            binding.skipButton.setVisibility(View.VISIBLE);
        }
        setupListeners();
        // Saved values are restored only when the profile is marked complete. Otherwise the
        // defaults stay: male, no name and age 0. An empty name or non-positive age is not
        // applied, so those views keep their layout text.
        if (AppSettings.UserProfilePrefs.isProfileComplete(this)) {
            sex = AppSettings.UserProfilePrefs.getSex(this);
            setSex(sex);
            name = AppSettings.UserProfilePrefs.getNickname(this);
            if (!TextUtils.isEmpty(name)) {
                setName(name);
            }
            age = AppSettings.UserProfilePrefs.getAge(this);
            if (age > 0) {
                setAge(age);
            }
        }
        // For example, a restored age of 30 with an empty name still enables the button, because
        // only one of the two is needed.
        updateSaveButton();
    }


    @Override
    public void onBackPressed() {
        // Back only closes the screen when the flag is set; otherwise it is ignored
        if (editing) {
            finish();
        }
    }

    private void setupListeners() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.maleLayout.setOnClickListener(this::onMaleClick);
        binding.femaleLayout.setOnClickListener(this::onFemaleClick);

        binding.nameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNameDialog();
            }
        });

        binding.ageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgeDialog();
            }
        });

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the current fields as they are, so the name can still be null when only an
                // age was picked.
                AppSettings.UserProfilePrefs.saveProfile(UserProfileActivity.this, sex, name, age);
                // Only first-run mode moves on to the next screen. Both modes then close this one.
                if (!editing) {
                    goToMain();
                }
                finish();
            }
        });

        binding.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip marks the profile complete without storing sex, name or age.
                AppSettings.UserProfilePrefs.setProfileComplete(UserProfileActivity.this);
                if (!editing) {
                    goToMain();
                }
                finish();
            }
        });
    }

    private void showAgeDialog() {
        final SetAgeDialog dialog = SetAgeDialog.showDialog(getSupportFragmentManager(), age);
        // The lambda captures this dialog instance so onAgeSet can dismiss it. Its parameter
        // shadows the age field.
        dialog.setListener((age) -> onAgeSet(dialog, age));
    }

    private void showNameDialog() {
        final SetNameDialog dialog = SetNameDialog.showDialog(getSupportFragmentManager(), name);
        dialog.setCallback((name) -> onNameSet(dialog, name));
    }

    private void goToMain() {
        // On API 33 and above, disabled notifications send the user to NotiPermissionActivity
        // instead. The method then returns before the guide flag is cleared and before
        // MainActivity is started.
        if (SystemUtils.isSdkAtLeast(VERSION_CODES.TIRAMISU)) {
            final NotificationManager notificationManager = (NotificationManager) getSystemService(StringHelper.decode("", ""));
            if (!notificationManager.areNotificationsEnabled()) {
                NotiPermissionActivity.startLocked(this);
                return;
            }
        }
        AppSettings.clearGuideShown(this);
        MainActivity.startWithFlag(this);
    }

    private void updateSaveButton() {
        // Saving is enabled once either value is set. With age 0 and an empty name it is disabled,
        // while age 25 alone enables it. setSelected tracks the enabled state so the button's
        // selected styling matches.
        if (age == 0 && TextUtils.isEmpty(name)) {
            binding.saveButton.setEnabled(false);
            binding.saveButton.setSelected(false);
        } else {
            binding.saveButton.setEnabled(true);
            binding.saveButton.setSelected(true);
        }
    }

    private void setSex(int sex) {
        this.sex = sex;
        if (sex == SEX_MALE) {
            binding.maleAvatar.setImageResource(R.drawable.ic_male_avatar_sel);
            binding.femaleAvatar.setImageResource(R.drawable.ic_female_avatar);
            binding.maleCheck.setVisibility(View.VISIBLE);
            binding.femaleCheck.setVisibility(View.GONE);
        } else if (sex == SEX_FEMALE) {
            binding.maleAvatar.setImageResource(R.drawable.ic_male_avatar);
            binding.femaleAvatar.setImageResource(R.drawable.ic_female_avatar_sel);
            binding.maleCheck.setVisibility(View.GONE);
            binding.femaleCheck.setVisibility(View.VISIBLE);
        }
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
    protected void onDestroy() {
        super.onDestroy();
        // The binding is dropped after the views are destroyed, so no reference to the view tree
        // outlives the activity.
        binding = null;
    }
}
