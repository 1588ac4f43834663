/*
 * Shows the user's profile (avatar, nickname, signature, email and location) and lets each part be
 * edited before saving. The activity and a PersonalInfoModel share one PersonalInfoNetBean.
 * onCreate creates both, binds the views and asks the model to load the data, and refrreshViewData
 * repaints the screen from that bean. Edits flow back into the same bean from three places:
 * picture-picker results, ModifyInfoActivity results, and AddressEvent posts on EventBus. Tapping
 * save asks the model, which holds that same bean, to check it. The EventBus registration made in
 * onCreate is dropped in onDestroy.
 */
package cn.com.velsatro.page.wisdomnest.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.velsatro.R;
import cn.com.velsatro.base.BaseActivity;
import cn.com.velsatro.common.pictureSelector.GlideEngine;
import cn.com.velsatro.bean.models.eventbus.event.AddressEvent;
import cn.com.velsatro.bean.page.discover.PersonalInfoNetBean;
import cn.com.velsatro.page.wisdomnest.model.PersonalInfoModel;
import cn.com.velsatro.util.ButtonUtils;
import cn.com.velsatro.util.LanguageUtils;
import cn.com.velsatro.util.ScreenUtils;
import cn.com.velsatro.view.CropCircleTransformation;
import cn.com.velsatro.view.popup.CameraAlbumSelectionPopup;
import cn.com.velsatro.view.popup.PersonalInfoSexPopup;
import cn.com.velsatro.view.TimeSelection.TimeWorkSelector;
import cn.com.velsatro.view.TimeSelection.utils.TextUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.manager.PictureCacheManager;
import com.luck.picture.lib.permissions.PermissionChecker;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalInfoActivity extends BaseActivity{

    @BindView(R.id.rl_titleBar)
    RelativeLayout rl_titleBar;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rl_UserPic)
    RelativeLayout rl_UserPic;
    @BindView(R.id.civ_head)
    CircleImageView civHead;
    @BindView(R.id.rl_UserNickName)
    RelativeLayout rl_UserNickName;
    @BindView(R.id.tv_UserNickName)
    TextView tv_UserNickName;
    @BindView(R.id.rl_UserIntro)
    RelativeLayout rl_UserIntro;
    @BindView(R.id.tv_UserIntro)
    TextView tv_UserIntro;
    @BindView(R.id.rl_UserEmail)
    RelativeLayout rl_UserEmail;
    @BindView(R.id.tv_UserEmail)
    TextView tv_UserEmail;
    @BindView(R.id.rl_UserLocation)
    RelativeLayout rl_UserLocation;
    @BindView(R.id.tv_UserLocation)
    TextView tv_UserLocation;

    @BindView(R.id.tv_SavePersonalInfo)
    TextView tv_SavePersonalInfo;

    @BindView(R.id.tv_profile_photo_title)
    TextView tv_profile_photo_title;
    @BindView(R.id.tv_UserNickName_title)
    TextView tv_UserNickName_title;
    @BindView(R.id.tv_UserEmail_title)
    TextView tv_UserEmail_title;
    @BindView(R.id.tv_UserLocation_title)
    TextView tv_UserLocation_title;

    /**
     * Holds the profile being edited. The model gets this same instance in initParam, so whatever
     * the handlers below write here is what the model sees on save.
     */
    private PersonalInfoNetBean netBean;
    private PersonalInfoModel model;

    //昵称跳转回传码
    public static final int REQUEST_CODE_NICKNAME = 103;
    //签名跳转回传码
    public static final int REQUEST_CODE_AUTOGRAPH = 104;

    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    Calendar calendar = Calendar.getInstance();
    private TimeWorkSelector timeWorkSelector;

    /**
     * Passed to the picker as its pre-selection and replaced by each new picker result, so the
     * last chosen picture is what the picker starts from next time.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private int maxSelectNum = 9;
    /**
     * Set in onCreate before any picker can be opened, and used by both the camera and gallery
     * builders.
     */
    private int themeId;

    private CameraAlbumSelectionPopup cameraAlbumSelectionPopup;
    private PersonalInfoSexPopup personalInfoSexPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        // Registered before any other setup so that AddressEvent posts reach
        // onDataSynAddressEvent. It must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        //加载主题
        themeId = R.style.picture_default_style;

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        // The order matters. initParam creates netBean and model, initView binds the fields that
        // the title and fonts use, and only then initData starts the query, so the bean and the
        // views exist before it runs.
        initParam();
        initView();
        initData();
    }

    private void initParam() {
        //初始化Bean对象
        netBean = new PersonalInfoNetBean();
        // The model receives this activity and the shared bean, not a copy made here.
        model = new PersonalInfoModel(this,netBean);
    }

    private void initView() {
        // Must run before any bound field is used; until then every @BindView field is null.
        ButterKnife.bind(this);

        initTitleLeft(getString(R.string.personal_info),R.mipmap.detail_nav_black_icon);
        //背景颜色
        rl_titleBar.setBackgroundColor(getColor(R.color.gray_bgColor));
        tv_title.setTextColor(getColor(R.color.blue_darkNavyBlue));


        //清理缓存
        clearCache();
        setFontStyle();

    }

    /**
     * 清理缓存
     */
    private void clearCache() {
        // 判断是否开启读写权限
        if (PermissionChecker.checkSelfPermission(PersonalInfoActivity.this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // With write permission, the picture picker's cache folders are deleted now.
            PictureCacheManager.deleteAllCacheDirRefreshFile(PersonalInfoActivity.this);
        } else {
            // Without permission, only the permission request is made, with request code 1, and
            // the cache is left as it is on this pass.
            PermissionChecker.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    /**
     * 设置字体
     */
    private void setFontStyle() {

        // Every title, every value and the save button get the same "medium" typeface from
        // LanguageUtils.
        tv_profile_photo_title.setTypeface(LanguageUtils.setTextFontStyle(context,"medium"));
        tv_UserNickName_title.setTypeface(LanguageUtils.setTextFontStyle(context,"medium"));
        tv_UserEmail_title.setTypeface(LanguageUtils.setTextFontStyle(context,"medium"));
        tv_UserLocation_title.setTypeface(LanguageUtils.setTextFontStyle(context,"medium"));

        tv_UserNickName.setTypeface(LanguageUtils.setTextFontStyle(context,"medium"));
        tv_UserIntro.setTypeface(LanguageUtils.setTextFontStyle(context,"medium"));
        tv_UserEmail.setTypeface(LanguageUtils.setTextFontStyle(context,"medium"));
        tv_UserLocation.setTypeface(LanguageUtils.setTextFontStyle(context,"medium"));

        tv_SavePersonalInfo.setTypeface(LanguageUtils.setTextFontStyle(context,"medium"));
    }

    private void initData() {
        // The first load is left entirely to the model; nothing is painted here directly.
        model.queryUserInfo();
    }

    @OnClick({R.id.rl_UserPic, R.id.rl_UserNickName, R.id.rl_UserIntro, R.id.rl_UserLocation,R.id.tv_SavePersonalInfo})
    public void onViewClicked(View view) {
        // The fast-double-click guard runs before the switch, so a rapid second tap opens nothing.
        // The Bundle is filled only in the nickname and signature cases.
        Bundle bundle = new Bundle();
        if (ButtonUtils.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_UserPic://个人头像
                // A new popup is built on every tap. Its listener dismisses it first, so each
                // button, dismiss included, leaves it closed before the camera or gallery opens.
                cameraAlbumSelectionPopup = new CameraAlbumSelectionPopup(PersonalInfoActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cameraAlbumSelectionPopup.dismiss();
                        switch (view.getId()) {
                            case R.id.popup_dismiss:// 关闭
                                cameraAlbumSelectionPopup.dismiss();
                                break;
                            case R.id.popup_Camera:
                                // 单独拍照
                                PictureSelector.create(PersonalInfoActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                        .theme(themeId)// 主题样式设置 具体参考 values/styles
                                        .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                        .minSelectNum(1)// 最小选择数量 int
                                        .selectionMode(PictureConfig.SINGLE)// 单选
                                        .previewImage(true)// 是否可预览图片 true or false
                                        .isCamera(false)// 是否显示拍照按钮 true or false
                                        .compress(true)// 是否压缩 true or false
                                        .selectionMedia(selectList)// 是否传入已选图片 List<LocalMedia> list
                                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                                // The request code is matched in onActivityResult.
                                break;
                            // The gallery uses the same CHOOSE_REQUEST code as the camera, so one
                            // branch of onActivityResult handles both.
                            case R.id.popup_Album:
                                // 单独从相册
                                PictureSelector.create(PersonalInfoActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                        .theme(themeId)// 主题样式设置 具体参考 values/styles
                                        .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                                        .minSelectNum(1)// 最小选择数量 int
                                        .imageSpanCount(4)// 每行显示个数 int
                                        .selectionMode(PictureConfig.SINGLE)// 单选
                                        .previewImage(true)// 是否可预览图片 true or false
                                        .isCamera(false)// 是否显示拍照按钮 true or false
                                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                                        .compress(true)// 是否压缩 true or false
                                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                                        .selectionMedia(selectList)// 是否传入已选图片
                                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                                break;

                        }
                    }
                });
                // The popup is shown over the ll_Personal view, pinned to the bottom centre with
                // no offset.
                cameraAlbumSelectionPopup.showAtLocation((View) findViewById(R.id.ll_Personal), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.rl_UserNickName://用户昵称编辑
                bundle.putString("type", "nickName");
                // The current name is passed so the editor starts from it. The edited value comes
                // back under request code 103 with the key "nickName".
                bundle.putString("name", netBean.getName());
                showSkipActivityForResult(ModifyInfoActivity.class, bundle, REQUEST_CODE_NICKNAME);
                break;
            case R.id.rl_UserIntro://个人说明
                bundle.putString("type", "autograph");
                // The current signature is passed in the same way. The result comes back under
                // request code 104 with the key "autograph".
                bundle.putString("intro", netBean.getSignContent());
                showSkipActivityForResult(ModifyInfoActivity.class, bundle, REQUEST_CODE_AUTOGRAPH);
                break;
            case R.id.rl_UserLocation://用户位置
                // This is started without a request code. The chosen location returns as an
                // AddressEvent, not through onActivityResult.
                showSkipActivity(SelectCountryActivity.class);
                break;
            case R.id.tv_SavePersonalInfo://保存
                //检查参数，上传参数，刷新界面
                model.checkUserInfoParam();
                break;
        }
    }


    /**
     * Repaints the avatar, nickname, signature, email and location from netBean. It is public so
     * it can be called from outside the activity.
     */
    public void refrreshViewData() {

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_head_image)
                .error(R.mipmap.default_head_image);
        // Glide.with throws for a destroyed activity, so the whole repaint is skipped once the
        // activity is gone.
        if (isDestroyed()) {
            return;
        }
        // The default head image is shown while the picture loads and if loading fails.
        Glide.with(PersonalInfoActivity.this).load(netBean.getPic()).apply(options).into(civHead);

        //昵称
        tv_UserNickName.setText(netBean.getName());

        //签名
        tv_UserIntro.setText(netBean.getSignContent());

        //邮箱
        if(TextUtil.isEmpty(spUtils.getString("user_email"))){
            rl_UserEmail.setVisibility(View.GONE);
        }else{
            rl_UserEmail.setVisibility(View.VISIBLE);
            tv_UserEmail.setText(spUtils.getString("user_email","---"));
        }

        //地址
        if (netBean.getCountry().equals(netBean.getProvince())) {
            if (netBean.getProvince().equals(netBean.getCity())) {
                tv_UserLocation.setText(netBean.getCity());
            } else {
                tv_UserLocation.setText(netBean.getProvince() + " " + netBean.getCity());
            }
        } else {
            tv_UserLocation.setText(netBean.getCountry() + " " + netBean.getProvince() + " " + netBean.getCity());
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK picker result is used, so a cancelled pick leaves both the avatar and
        // netBean unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode==PictureConfig.CHOOSE_REQUEST) {
                    // 图片选择结果回调
                    selectList.clear();
                    // The emptied old list is replaced by the picker's new list, which becomes the
                    // pre-selection the next time the picker opens.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        Log.i("图片-----》", media.getPath());
                        if (media.isCompressed()) {
                            Log.i("压缩图片-----》", media.getCompressPath());
                        }
                        // The compressed path (or the original when not compressed) is what gets
                        // saved, while the preview loads the original path; with single selection
                        // the loop runs once.
                        netBean.setPic(media.isCompressed() ? media.getCompressPath() : media.getPath());
                        // The preview is cropped to a circle at load time.
                        Glide.with(PersonalInfoActivity.this)
                                .load(media.getPath())
                                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                                .into(civHead);
                    }
                }
                break;
        }

        // This part runs for any result code whenever an Intent came back. The extras keys read
        // below must match the ones ModifyInfoActivity puts.
        if (data != null) {
            Bundle bundle = data.getExtras();
            switch (requestCode) {
                case REQUEST_CODE_NICKNAME:
                    // Both the label and netBean are updated, so a later save or repaint uses the
                    // new name.
                    String newName = bundle.getString("nickName");
                    tv_UserNickName.setText(newName);
                    //信息对象刷新
                    netBean.setName(newName);
                    break;
                case REQUEST_CODE_AUTOGRAPH:
                    String newIntro = bundle.getString("autograph");
                    // As with the name, the label and the bean change together.
                    tv_UserIntro.setText(newIntro);
                    //信息对象刷新
                    netBean.setSignContent(newIntro);
                    break;
            }
        }
    }

    @Override
    protected void leftBtnClick() {
        // The keyboard is closed before finishing, since an editor elsewhere may have left it
        // open.
        ScreenUtils.closeKeyboard(PersonalInfoActivity.this);
        finish();
    }

    /**
     * 刷新数据
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynAddressEvent(AddressEvent event) {
        netBean.setCountry(event.getCountryName());
        netBean.setProvince(event.getProvinceName());
        netBean.setCity(event.getCityName());
        //刷新界面
        if (netBean.getCountry().equals(netBean.getProvince())) {
            if (netBean.getProvince().equals(netBean.getCity())) {
                tv_UserLocation.setText(netBean.getCity());
            } else {
                tv_UserLocation.setText(netBean.getProvince() + " " + netBean.getCity());
            }
        } else {
            tv_UserLocation.setText(netBean.getCountry() + " " + netBean.getProvince() + " " + netBean.getCity());
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the activity is still intact when its input-method
        // references are cleared.
        ScreenUtils.fixInputMethodManagerLeak(PersonalInfoActivity.this);
        super.onDestroy();
        // Pairs with the register in onCreate. Without it, EventBus would keep a reference to the
        // destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

}
