package cn.com.velsatro.view.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;

import cn.com.velsatro.R;
import cn.com.velsatro.databinding.PopupBottomDialogBinding;

/**
 * Bottom sheet that shows either a title with a description and a done button, or a custom
 * layout; a tap outside the sheet closes it.
 */
public class BottomDialogPopup extends PopupWindow {
    private final PopupBottomDialogBinding binding;
    private View customView;

    public BottomDialogPopup(Activity activity) {
        binding = PopupBottomDialogBinding.inflate(LayoutInflater.from(activity));
        binding.tvPopDone.setOnClickListener(v -> dismiss());
        // The root fills the screen, so a tap anywhere outside the sheet lands here and dismisses.
        binding.getRoot().setOnClickListener(v -> dismiss());
        // An empty listener consumes taps on the sheet itself so they never reach the root and
        // close it.
        binding.llPopup.setOnClickListener(v -> { });
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.PopupWindow_anim_style);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }

    /**
     * Each setter shows its own container and hides the other, so the last one called decides the
     * content.
     */
    public void setBottomDialogData(String title, String desc) {
        binding.tvPopTitle.setText(title);
        binding.tvPopDesc.setText(desc);
        binding.llDefaultView.setVisibility(View.VISIBLE);
        binding.llCustomView.setVisibility(View.GONE);
    }

    public void setCustomView(@LayoutRes int layoutRes) {
        binding.llCustomView.removeAllViews();
        // Inflating against the container with attachToRoot false keeps the layout's params. The
        // next line adds it, and the previous custom view was removed above.
        customView = LayoutInflater.from(binding.getRoot().getContext()).inflate(layoutRes, binding.llCustomView, false);
        binding.llCustomView.addView(customView);
        binding.llCustomView.setVisibility(View.VISIBLE);
        binding.llDefaultView.setVisibility(View.GONE);
    }

    public View getCustomView() {
        return customView;
    }
}
