/*
 * Lets the user edit either a nickname or a short intro, chosen by the "type" extra, "nickName" or
 * "autograph". onCreate shows the matching input section, hides the other, sets the title and
 * pre-fills the text from the "name" or "intro" extra. Text watchers recolor the finish button and
 * warn past 10 or 36 characters. The finish button returns the trimmed text with result code 103
 * or 104.
 */
package cn.com.velsatro.page.wisdomnest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.util.ScreenUtils;

/**
 * 修改
 */
public class ModifyInfoActivity extends BaseActivity {

    @BindView(R.id.ll_NickName)
    LinearLayout ll_NickName;
    @BindView(R.id.et_NickName)
    EditText et_NickName;
    @BindView(R.id.btn_right)
    TextView btn_right;
    @BindView(R.id.img_Delete)
    ImageView img_Delete;
    @BindView(R.id.ll_Autograph)
    LinearLayout ll_Autograph;
    @BindView(R.id.et_Autograph)
    EditText et_Autograph;
    @BindView(R.id.tv_NumberLimit)
    TextView tv_NumberLimit;

    // nickName 昵称 / autograph 简介
    private  String type =  "" ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_info);
        // Must run after setContentView so the bound views exist before the bundle handling below
        // uses them.
        ButterKnife.bind(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
            if(type.equals("nickName")){
                initTitleLefImgtOrRightTxt(getString(R.string.modify_nickname), R.mipmap.detail_nav_white_icon, getString(R.string.finish));
                ll_Autograph.setVisibility(View.GONE);
                et_NickName.setText(bundle.getString("name"));

            }else if(type.equals("autograph")){
                initTitleLefImgtOrRightTxt(getString(R.string.edit_profile), R.mipmap.detail_nav_white_icon, getString(R.string.finish));
                ll_NickName.setVisibility(View.GONE);
                et_Autograph.setText(bundle.getString("intro"));  //简介
                // The counter starts at the intro's length, so a 12-character intro shows "12/36".
                tv_NumberLimit.setText(bundle.getString("intro").length()+"/36");
            }
        }

        // Both watchers are attached whatever the type.
        initTextWatcher();

    }

    private void initTextWatcher(){
        et_NickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String nickName = et_NickName.getText().toString();
                if(nickName.length() > 10){  // 昵称超过10个字
                    showMsgShort(getString(R.string.exceeded_the_word_limit));
                }else if (nickName.length() == 0){ //昵称为空
                    btn_right.setTextColor(getResources().getColor(R.color.white_80ffffff));
                }else if(nickName.length() > 0 && nickName.length() <= 10){  // 昵称有效
                    btn_right.setTextColor(getResources().getColor(R.color.white));
                }

            }
        });

        et_Autograph.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // 简介
                String autograph = et_Autograph.getText().toString();
                // The counter updates on every change, before the limit check, so it can read
                // above the limit, such as "40/36".
                tv_NumberLimit.setText(autograph.length()+"/36");
                if(autograph.length() > 36){  // 简介超过36个字
                    showMsgShort(getString(R.string.exceeded_the_word_limit));
                }else if (autograph.length() == 0){ //简介为空
                    btn_right.setTextColor(getResources().getColor(R.color.white_80ffffff));
                }else if(autograph.length() > 0 && autograph.length() <= 36){  // 简介有效
                    btn_right.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });


    }
    @OnClick({ R.id.img_Delete })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_Delete:
                et_NickName.setText("");
                btn_right.setTextColor(getResources().getColor(R.color.white_80ffffff));
                break;
        }
    }

    @Override
    protected void rightBtnClick() {
        Intent intent = new Intent();
        if(type.equals("nickName")){
            if(!TextUtils.isEmpty(et_NickName.getText().toString().trim())){
                intent.putExtra("nickName",et_NickName.getText().toString().trim());
                // 103 marks a nickname result and 104 an intro result, each carrying its text
                // under its own extra key.
                setResult(103, intent);
                finish();
            }

        }else if(type.equals("autograph")){  // 简介
            if(!TextUtils.isEmpty(et_Autograph.getText().toString().trim())){
                intent.putExtra("autograph",et_Autograph.getText().toString().trim());
                setResult(104, intent);
                finish();
            }
        }
        ScreenUtils.closeKeyboard(ModifyInfoActivity.this);
    }

    @Override
    protected void leftBtnClick() {
        ScreenUtils.closeKeyboard(ModifyInfoActivity.this);
        finish();
    }
}
