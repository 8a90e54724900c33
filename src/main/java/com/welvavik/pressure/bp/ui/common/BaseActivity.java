package com.welvavik.pressure.bp.ui.common;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. App keeps the resumed one as its current activity, and views and
 * adapters reach its fragment manager through it.
 */
public class BaseActivity extends AppCompatActivity {
}
