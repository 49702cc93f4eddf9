/*
 * Shows the user's current avatar and lets the user replace it with a photo from the camera or the
 * gallery. Callers pass an image URL and a parcelable profile through start; setUpView loads the
 * image and wires the title's right button to updateAvatar, which checks permissions before
 * offering the two sources. The picker result arrives through onActivityResult and reaches
 * cropCallback, which resolves it to a file path and hands it to displayImage for upload as
 * request 11. onDataBack then sends the returned image path with the stored profile fields as
 * request 219, and reloads the avatar when that succeeds.
 */
package com.calmeto.luminous_hpv_lite.mine;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.NewMineModel;
import com.calmeto.luminous_hpv_lite.util.FileSizeUtil;
import com.calmeto.luminous_hpv_lite.util.PermissionPageUtils;
import com.github.gzuliyujiang.imagepicker.ActivityBuilder;
import com.github.gzuliyujiang.imagepicker.CropImageView;
import com.github.gzuliyujiang.imagepicker.ImagePicker;
import com.github.gzuliyujiang.imagepicker.PickCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.ImageBean;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.MineUserInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.ui.BaseTitle;
import com.selrivia.frame10.util.CommonDialog;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.File;
import java.util.List;

/**
 * Network calls go through mPresenter.getData, and their replies come back in onDataBack or
 * onFailed under the same request code.
 */
public class ShowAvatarActivity extends BaseMvpActivity<NewMineModel> {
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.show_avatar_title)
    BaseTitle showAvatarTitle;
    private LoadingDialog loadingDialog;
    /**
     * Starts as the URL from the intent and becomes Constants.IMG_URL plus the uploaded path after
     * request 11, so the reload after request 219 shows the new image.
     */
    private String avatarPath = "";
    /**
     * Profile read from the "data" extra; its fields are resent with the new image path in request
     * 219, and when it is null that request is not sent.
     */
    private MineUserInfo userInfo;

    /**
     * Both overloads store the URL under "avatarPath" and the profile under "data", the keys
     * setUpView reads back.
     */
    public static void start(Context context, String avatarPath, MineInfo data) {
        Intent intent = new Intent(context, ShowAvatarActivity.class);
        intent.putExtra("avatarPath", avatarPath);
        intent.putExtra("data", (Parcelable) data);
        context.startActivity(intent);
    }

    public static void start(Context context, String avatarPath, MineUserInfo data) {
        Intent intent = new Intent(context, ShowAvatarActivity.class);
        intent.putExtra("avatarPath", avatarPath);
        intent.putExtra("data", (Parcelable) data);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_show_avatar;
    }

    @Override
    public void setUpView() {
        avatarPath = getIntent().getStringExtra("avatarPath");
        userInfo = getIntent().getParcelableExtra("data");
        // An empty or missing URL shows the bundled user_header drawable, and a URL that fails to
        // load falls back to the same drawable through error().
        if (!TextUtils.isEmpty(avatarPath))
            Glide.with(this).load(avatarPath).error(R.drawable.user_header).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imgAvatar);
        else
            imgAvatar.setImageResource(R.drawable.user_header);
        showAvatarTitle.setRightOnClick(view -> updateAvatar());
    }

    /**
     * Nothing is fetched on open; the only requests are started by the avatar change flow.
     */
    @Override
    public void setUpData() {

    }

    /**
     * Only camera permission is checked up front; when it is missing, a confirm dialog explains
     * why before CAMERA and WRITE_EXTERNAL_STORAGE are requested together.
     */
    private void updateAvatar() {
        if (PermissionPageUtils.lacksPermission(Manifest.permission.CAMERA)) {
            new CommonDialog(this, R.style.CommonDialog, getString(R.string.permissions_camera_storage_hint), (dialog, confirm) -> {
                dialog.dismiss();
                if (confirm) {
                    XXPermissions.with(this)
                            .permission(Manifest.permission.CAMERA)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                    // A partial grant leaves the source menu closed.
                                    if (allGranted) {
                                        showUpdateAvatarType();
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean never) {
                                    // A denial that is not permanent does nothing, so the next tap
                                    // asks again.
                                    if (never) {
                                        showToast(getString(R.string.ju_jue));
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(ShowAvatarActivity.this, permissions);
                                    }
                                }
                            });
                }
            }).setTitle(getString(R.string.tips)).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm)).show();
        } else {
            showUpdateAvatarType();
        }
    }

    @Override
    public NewMineModel setModel() {
        return new NewMineModel();
    }

    /**
     * Shared by the camera and gallery routes; onCropImage turns the cropped Uri into a filesystem
     * path because displayImage uploads a File.
     */
    private final PickCallback cropCallback = new PickCallback() {
        @RequiresPermission(value = Manifest.permission.READ_EXTERNAL_STORAGE)
        @Override
        public void onCropImage(@NonNull Uri imageUri) {
            String imagePath = null;
            // Document Uris are resolved by authority: for the media provider the part after ':'
            // in an id such as "image:42" becomes an _ID selection on external images, and for the
            // downloads provider the numeric id is appended to public_downloads. Other authorities
            // leave imagePath null.
            if (DocumentsContract.isDocumentUri(ShowAvatarActivity.this, imageUri)) {
                // 如果是document类型的uri，则通过documentid处理
                String docId = DocumentsContract.getDocumentId(imageUri);
                if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                    String id = docId.split(":")[1]; // 解析出图片id
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    // 根据图片id，获取真实的图片路径
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(imageUri.getAuthority())) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
                // 如果是content类型的uri，则使用普通方法处理
                imagePath = getImagePath(imageUri, null);
            } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
                // 如果是file类型的uri，直接获取图片路径即可
                imagePath = imageUri.getPath();
            }
            // A null path makes displayImage show the photo_no toast instead of uploading.
            displayImage(imagePath);
        }

        // A denial here is ignored and shows no message.
        @Override
        public void onPermissionDenied(@NonNull String[] permissions, @Nullable String hint) {
            // 权限请求被禁止或拒绝
        }

        @Override
        public void cropConfig(@NonNull ActivityBuilder builder) {
            // Locks the crop box to a 1:1 rectangle with a requested output of 400 by 400, single
            // touch only, with guidelines shown while touching.
            builder.setMultiTouchEnabled(false)
                    .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setRequestedSize(400, 400)
                    .setFixAspectRatio(true)
                    .setAspectRatio(1, 1);
        }
    };

    /**
     * Reads the DATA column of the first matching row; returns null when the query gives no cursor
     * or no rows, and closes any cursor it gets.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    private void displayImage(String imagePath) {
        if (imagePath != null) {
            File img = new File(imagePath);
            // FileSizeUtil is asked for the size with argument 3, and a result above 10 is refused
            // with a toast before any request is made.
            double imgSize = FileSizeUtil.getFileOrFilesSize(imagePath, 3);
            if (imgSize > 10) {
                showToast(getString(R.string.file_no_two));
            } else {
                // A fresh dialog is made for each upload and stays open until the reply to request
                // 219 or a failure closes it.
                loadingDialog = new LoadingDialog(this);
                loadingDialog.setLoadingText(null);
                loadingDialog.setInterceptBack(false);
                loadingDialog.show();
                // Request 11 sends the file; its ImageBean reply comes back in onDataBack.
                mPresenter.getData(this, 11, img);
            }
        } else {
            showToast(getString(R.string.photo_no));
        }
    }

    private void showUpdateAvatarType() {
        // Position 0 opens the camera and position 1 the gallery; both routes feed the same
        // cropCallback.
        new XPopup.Builder(this).asBottomList(getString(R.string.select_avatar_hint), new String[]{getString(R.string.photo), getString(R.string.album)}, null, -1, true, (position, text) -> {
            if (position == 0) {
                ImagePicker.getInstance().startCamera(this, true, cropCallback);
            } else if (position == 1) {
                ImagePicker.getInstance().startGallery(this, true, cropCallback);
            }
        }, R.layout.popup_bottom_impl_list, 0).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker only sees camera, gallery and crop results through this forwarding; without
        // it cropCallback never fires.
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onFailed(int request_code, Throwable e) {
        // Closing here keeps a failure on either request from leaving the loading dialog on
        // screen.
        super.onFailed(request_code, e);
        if (loadingDialog != null) loadingDialog.close();
    }

    @Override
    public void onDataBack(int request_code, Object... data) {
        switch (request_code) {
            case 11:
                // err 0 means the upload worked; for example dat "a/b.jpg" makes avatarPath
                // Constants.IMG_URL + "a/b.jpg".
                ImageBean bean = (ImageBean) data[0];
                if (bean.err == 0) {
                    String imgPath = bean.dat;
                    if (!StringUtils.isEmpty(imgPath)) {
                        // An empty dat keeps the old avatarPath, though request 219 still sends
                        // the empty value.
                        avatarPath = Constants.IMG_URL + imgPath;
                    }
                    if (null != userInfo) {
                        mPresenter.getData(this, 219, userInfo.area, userInfo.city, userInfo.province, userInfo.country, imgPath,
                                userInfo.id, userInfo.timeZone, userInfo.userAddress, userInfo.userCompanyName);
                    }
                } else {
                    if (loadingDialog != null) loadingDialog.close();
                    if (!TextUtils.isEmpty(bean.desc)) showToast(bean.desc);
                }
                break;
            case 219:
                // The dialog closes whatever the outcome; code 0 reloads avatarPath, any other
                // code keeps the old image and shows the server message if there is one.
                V2BaseInfo info = (V2BaseInfo) data[0];
                if (loadingDialog != null) loadingDialog.close();
                if (info.code == 0) {
                    Glide.with(this).load(avatarPath).error(R.drawable.user_header).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(imgAvatar);
                } else {
                    if (!TextUtils.isEmpty(info.message)) showToast(info.message);
                }
                break;
        }
    }
}
