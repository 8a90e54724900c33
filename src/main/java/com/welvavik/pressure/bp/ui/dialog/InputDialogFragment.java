/*
 * An integer-entry dialog that pre-fills a starting value, shows the allowed range as a hint and
 * returns a number through the listener. The factories set the value, and optionally a range that
 * defaults to 500 to 90000, directly on the instance. onCreateView limits the input length to the
 * number of digits in maxValue and enables OK only while the text parses into the range. Both
 * buttons report value and dismiss.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.common.TextWatcherAdapter;
import com.welvavik.pressure.bp.databinding.DialogInputBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bp.ui.common.DialogResultListener;
import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.healthapp.R;

import java.util.Locale;

public class InputDialogFragment extends BaseDialogFragment {

    private DialogInputBinding binding;

    private DialogResultListener listener;

    /**
     * Holds the starting value; only a successful parse in onConfirmClick replaces it.
     */
    private int value;

    /**
     * newInstance leaves these defaults in place; newInstanceWithRange replaces both.
     */
    private int minValue = 500;
    private int maxValue = 90000;

    /**
     * Reports the stored value without reading the text field, so typed input is not returned.
     */
    private void onCancelClick(View view) {
        if(listener != null) {
            listener.onResult(value);
        }
        dismissAllowingStateLoss();
    }

    /**
     * If the text does not parse, for example when it is empty, the exception is caught and the
     * previous value is still reported. If binding is null, the method returns before notifying
     * the listener or dismissing.
     */
    private void onConfirmClick(View view) {
        try {
            if(binding == null) {
                return;
            }
            value = Integer.parseInt(binding.tvMsg.getText().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(listener != null) {
            listener.onResult(value);
        }
        dismissAllowingStateLoss();
    }

    public static InputDialogFragment newInstanceWithRange(int value, int minValue, int maxValue, DialogResultListener listener) {
        InputDialogFragment fragment = new InputDialogFragment();
        fragment.listener = listener;
        fragment.value = value;
        fragment.minValue = minValue;
        fragment.maxValue = maxValue;
        return fragment;
    }

    public static InputDialogFragment newInstance(int value, DialogResultListener listener) {
        InputDialogFragment fragment = new InputDialogFragment();
        fragment.listener = listener;
        fragment.value = value;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_input, container, false);

        binding.tvMsg.setText(String.valueOf(value));
        binding.tvMsg.setHint(String.format(Locale.getDefault(), StringDecoder.decode("", ""), minValue, maxValue));
        // The length cap equals the digit count of maxValue; 90000 gives 5 digits, so a sixth
        // digit cannot be typed. The minimum is enforced only by the OK button check below.
        binding.tvMsg.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(String.valueOf(maxValue).length())
        });
        // With the range 500 to 90000, typing 50 disables OK and 500 enables it. Empty or
        // non-numeric text throws inside the try, which leaves the button in its previous state.
        binding.tvMsg.addTextChangedListener(new TextWatcherAdapter(){
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                try {
                    int value = Integer.parseInt(s.toString());
                    binding.btnOk.setEnabled(value >= minValue && value <= maxValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnOk.setOnClickListener(this::onConfirmClick);

        return binding.getRoot();
    }

    /**
     * Only delegates; the view is fully configured in onCreateView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
