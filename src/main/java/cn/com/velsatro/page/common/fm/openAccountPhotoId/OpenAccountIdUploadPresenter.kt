/*
 * Handles two actions for the identity photo page. It clears the picture selector's cache when
 * write storage permission is already held, or requests that permission otherwise. It moves on to
 * the next step only once at least one identity image exists.
 */
package cn.com.velsatro.page.common.fm.openAccountPhotoId

import android.Manifest
import android.os.Bundle

import cn.com.velsatro.R
import cn.com.velsatro.login.bean.CurrentStepDataBean
import cn.com.velsatro.page.common.fm.openAccountFifthS.OpenAccountFifthSActivity
import cn.com.velsatro.util.ToastUtils

import com.luck.picture.lib.manager.PictureCacheManager
import com.luck.picture.lib.permissions.PermissionChecker

import java.util.ArrayList

class OpenAccountIdUploadPresenter : OpenAccountIdUploadContract.Presenter() {
    var currentStepData: CurrentStepDataBean? = null
    override fun judgePermissions() {
        //检查是否有读写权限，有就删除之前缓存的图片
        if (PermissionChecker.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // Runs only when the permission is already granted; otherwise the else branch requests
            // WRITE_EXTERNAL_STORAGE with request code 1 and nothing is deleted at this point.
            PictureCacheManager.deleteAllCacheDirRefreshFile(
                context
            )
        } else PermissionChecker.requestPermissions(
            mView.activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            1
        )

    }
    override fun goNext(identityList: java.util.ArrayList<String>) {
       // An empty list shows the id_certification toast and stops. Otherwise the list goes to
       // OpenAccountFifthSActivity under the identityList key, the same key the photo page reads
       // in initParam.
       if (identityList.size == 0) {
           ToastUtils.showToast(context.getString(R.string.id_certification))
           return
       }
        val bundle = Bundle()
        bundle.putStringArrayList("identityList", identityList)
         openActivity(OpenAccountFifthSActivity::class.java,bundle)
    }



}
