/*
 * Lets the user edit a nickname and returns it to the caller as an activity result. onCreate reads
 * the extras, and only the type "nickName" sets the title and fills in the field. From then on,
 * the text watcher keeps the delete icon, the finish button's background and the "n/20" counter in
 * step with the field. The focus listener swaps the field's border. A tap on finish checks the
 * trimmed text and, if it passes, returns it with result code 103.
 */
package cn.com.velsatro.page.discover.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.databinding.ActivityModifyInfoBinding;
import cn.com.velsatro.util.AttrResourceUtil;
import cn.com.velsatro.util.RegexUtil;
import cn.com.velsatro.util.ScreenUtils;
import cn.com.velsatro.util.ToastUtils;

public class ModifyInfoActivity extends BaseActivity implements View.OnClickListener {

    private ActivityModifyInfoBinding binding;
    /**
     * Set from the "type" extra. Both onCreate and the finish tap act only when it equals
     * "nickName"; with any other value, a finish tap does nothing but close the keyboard.
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModifyInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleLayout.titleBar.setBackgroundColor(AttrResourceUtil.getInstance().getColor(this, R.attr.bgColorFour));

        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            type = mBundle.getString("type");
            if (type.equals("nickName")) {
                initTitleLeft(getString(R.string.edit_nickname), R.drawable.ic_back);
                String name = mBundle.getString("name");
                if (!TextUtils.isEmpty(name)) {
                    binding.etNickName.setText(name);
                    // The counter shows the raw length with spaces included, so a prefilled "Ann "
                    // shows 4/20.
                    binding.tvNickLength.setText(name.length() + "/20");
                } else {
                    binding.tvNickLength.setText("0/20");
                }
            }
        }

        initListener();
        initTextWatcher();
    }

    //光标焦点变化
    private final View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                binding.editLayout.setBackgroundResource(R.drawable.draw_shape_stroke_c0051ff_c00f0ff_solid_cffffff_c262633_r25);
            } else {
                binding.editLayout.setBackgroundResource(R.drawable.draw_shape_stroke_cfcfd2_66cfcfd2_solid_ffffff_262633_r25);
            }
        }
    };

    // 文本监听
    private void initTextWatcher() {
        binding.etNickName.setOnFocusChangeListener(onFocusChangeListener);
        binding.etNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Runs on every edit, including the clear from the delete icon, so clearing also
                // hides that icon and greys the finish button.
                String content = binding.etNickName.getText().toString();

                if (TextUtils.isEmpty(content)) {
                    binding.imgDelete.setVisibility(View.GONE);
                    binding.tvFinish.setBackground(getDrawable(R.drawable.shape_grayaaaaaf_radiusx25));
                    binding.tvNickLength.setText("0/20");
                } else {
                    binding.imgDelete.setVisibility(View.VISIBLE);
                    binding.tvFinish.setBackground(getDrawable(R.drawable.shape_blue_radiusx25));
                    binding.tvNickLength.setText(content.length() + "/20");

                    // Text over 20 characters is not cut. The counter reads, for example, 23/20,
                    // and the message is shown again on each further edit while the text stays
                    // that long.
                    if (content.length() > 20) {
                        showMsgShort(getString(R.string.exceeded_the_word_limit));
                    }
                }
            }
        });
    }

    private void initListener() {
        binding.imgDelete.setOnClickListener(this);
        binding.tvFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_Delete:
                binding.etNickName.setText("");
                break;
            case R.id.tv_finish:
                Intent intent = new Intent();
                if (type.equals("nickName")) {
                    // Leading and trailing spaces are dropped before checking and sending, so "
                    // Bob " is returned as "Bob". Blank text skips both branches, closes the
                    // keyboard and leaves the screen open.
                    String str = binding.etNickName.getText().toString().trim();
                    if (!TextUtils.isEmpty(str)) {
                        if (RegexUtil.isValidText(str)) {
                            intent.putExtra("nickName", binding.etNickName.getText().toString().trim());
                            // The caller receives result code 103 with the name under the
                            // "nickName" extra.
                            setResult(103, intent);
                            finish();
                        } else {
                            ToastUtils.showToast(getString(R.string.please_enter_letter_number_and_spaces_only));
                            // Returning here skips the keyboard close below, so the keyboard stays
                            // up for correction.
                            return;
                        }
                    }
                }
                break;
            default:
                // Clicks from any other view return without touching the keyboard.
                return;
        }
        ScreenUtils.closeKeyboard(this);
    }

    @Override
    protected void leftBtnClick() {
        // Closes the keyboard before the left title button finishes the screen.
        ScreenUtils.closeKeyboard(this);
        finish();
    }
}
