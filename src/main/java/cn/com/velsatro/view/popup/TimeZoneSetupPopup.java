package cn.com.velsatro.view.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.TimeZone;

import cn.com.velsatro.R;
import cn.com.velsatro.databinding.PopupTimeZoneSetupBinding;

/**
 * Bottom sheet showing the device's time zone as a GMT offset.
 */
public class TimeZoneSetupPopup extends PopupWindow {
    public TimeZoneSetupPopup(Context context) {
        PopupTimeZoneSetupBinding binding = PopupTimeZoneSetupBinding.inflate(LayoutInflater.from(context));
        // The offset at the current instant, so it includes daylight saving. Milliseconds are
        // divided down to whole minutes.
        int minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        // The sign comes from minutes, and hours and minutes from the absolute value: -330 gives
        // "GMT-05:30" and 480 gives "GMT+08:00".
        binding.tvGmt.setText(String.format("GMT%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60));
        binding.tvCancel.setOnClickListener(v -> dismiss());
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupWindow_anim_style);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }
}
