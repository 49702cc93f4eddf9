/*
 * Hosts an account-information web page inside a WebView and connects it to native features. Setup
 * reads stored login credentials and picks a server base from the configured environment.
 * setUpData then builds the query string and loads the page. The page calls back through the
 * JavaScript bridge to close the screen, start avatar picking or request location. Native results
 * go back to the page by evaluating getPictures with the uploaded image URL, or changeLocation
 * with geocoded address JSON. The avatar path runs permission check, camera or gallery pick, crop,
 * path resolution, size check, and an upload tagged 11 that onDataBack answers.
 */
package com.calmeto.newvalue.mine;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.calmeto.luminous_hpv_lite.model.NewMineModel;
import com.calmeto.luminous_hpv_lite.util.FileSizeUtil;
import com.calmeto.luminous_hpv_lite.util.MapUtils;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.calmeto.luminous_hpv_lite.util.PermissionPageUtils;
import com.calmeto.luminous_hpv_lite.widget.PermissionPopWindow;
import com.github.gzuliyujiang.imagepicker.ActivityBuilder;
import com.github.gzuliyujiang.imagepicker.CropImageView;
import com.github.gzuliyujiang.imagepicker.ImagePicker;
import com.github.gzuliyujiang.imagepicker.PickCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luminous.HPVLite.R;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.ImageBean;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.CommonDialog;
import com.selrivia.frame10.util.LanguageUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.json.JSONObject;

public class AccountInfoWebActivity extends BaseMvpActivity<NewMineModel> implements LocationListener
{
    @BindView(R.id.setting_web)
    WebView webView;

    String urlHead = null;
    String url = null;
    String token = null;
    String secret = null;
    String auth = null;
    String pn = null;
    String sn = null;
    Integer devCode = null;
    Integer devAddress = null;
    /**
     * Sent to the page as the mode query parameter.
     */
    String mode = "light";
    private int roleId;
    private String userId;
    private BigDecimal longitudeDecimal;
    private BigDecimal latitudeDecimal;
    private ActivityResultLauncher<String[]> locationPermissionRequest;
    private String avatarPath = "";
    private LoadingDialog loadingDialog;
    private String location;
    /** The one listener registered for location updates, so onDestroy removes that same one. */
    private final LocationListener locationListener = this::onLocationChanged;

    /**
     * Only roleId is read back from these extras in setUpView. The userId field is filled from
     * stored login info instead, so the userId extra does not reach the page URL.
     */
    public static void start(Context context, int roleId, int userId) {
        Intent intent = new Intent(context, AccountInfoWebActivity.class);
        intent.putExtra("roleId", roleId);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_setting_web2;
    }

    @Override
    public void setUpView() {
        // Credentials come from the record stored under the key built from DEADER_USER, falling
        // back to the LOGIN_USER record. If neither exists the fields stay null, and string
        // concatenation in setUpData writes the text null into the URL.
        LoginInfo loginInfo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        if (loginInfo != null) {
            this.token = loginInfo.token;
            this.secret = loginInfo.secret;
            this.auth = loginInfo.auth;
            this.userId = loginInfo.userId;
        } else {
            LoginInfo loginInfo2 = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
            if (loginInfo2 != null) {
                this.token = loginInfo2.token;
                this.secret = loginInfo2.secret;
                this.auth = loginInfo2.auth;
                this.userId = loginInfo2.userId;
            }
        }

        this.roleId = getIntent().getIntExtra("roleId", 0);
        // The Online constant selects the production base and TestServer the test base; any other
        // value falls through to the development base.
        String baseUrl = UrlConstant.isUrl();
        if (com.selrivia.frame10.constants.Constants.Online.equals(baseUrl)) {
            this.urlHead = "https://h5.vendor.example/PortalH5/#/home";
        } else if (com.selrivia.frame10.constants.Constants.TestServer.equals(baseUrl)) {
            this.urlHead = "http://test.vendor.example:9200/#/home";
        } else {
            this.urlHead = "http://dev.vendor.example:9203/#/home";
        }

        // The Activity Result API requires registering before the activity is started, so this
        // belongs in setup code and not in the click path; setDisPermissions only launches it.
        locationPermissionRequest =
                registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    try {
                        boolean fineLocationGranted = false;
                        boolean coarseLocationGranted = false;
                        // getOrDefault is only called on API 24 and up. On older releases both
                        // flags stay false, so the settings dialog is shown.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                            fineLocationGranted = result.getOrDefault(android.Manifest.permission.ACCESS_FINE_LOCATION, false);
                            coarseLocationGranted = result.getOrDefault(android.Manifest.permission.ACCESS_COARSE_LOCATION, false);
                        }
                        if (fineLocationGranted || coarseLocationGranted) {
                            //定位
                            MapUtils.initLocationListener(locationListener);
                        } else {
                            toHintDialog();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

    }

    @Override
    public void setUpData() {
        String i18n = LanguageUtil.getI18n();

        // The query carries the credentials, the language code (sent as both i18n and lang), fixed
        // app flags, the theme mode and the ids, e.g. roleId 3 yields ...&roleId=3&userId=
        // followed by the stored id.
        url = urlHead + "?token=" + token + "&secret=" + secret + "&auth=" + auth + "&i18n=" + i18n + "&lang=" + i18n
                + "&toApp=1&isBang=1&project=IOT&app=Android&customTheme=shixiao&mode=" + mode
                + "&roleId=" + roleId + "&userId=" + userId;

        webView.loadUrl(url);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //启用数据库和存储的功能，
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // One bridge class is exposed under three names, so every name reaches all three methods;
        // for instance goBack.goBack(msg) and getCamera.getCamera() both work from the page.
        webView.addJavascriptInterface(new JSMore(), "goBack");
        webView.addJavascriptInterface(new JSMore(), "getCamera");
        webView.addJavascriptInterface(new JSMore(), "getPermission");
    }

    @Override
    public NewMineModel setModel() {
        return new NewMineModel();
    }

    @Override
    public void onDataBack(int datatag, Object... objects) {
        // Tag 11 matches the upload started in displayImage; other tags are ignored. On success
        // with non-empty dat the URL becomes IMG_BASE_URL + dat (dat a.jpg gives IMG_BASE_URL +
        // a.jpg). With empty dat the previous avatarPath, initially empty, is passed to
        // getPictures.
        if (datatag == 11) {
            ImageBean imageBean = (ImageBean) objects[0];
            if (imageBean.err == 0) {
                String dat = imageBean.dat;
                if (!StringUtils.isEmpty(dat)) {
                    avatarPath = Constants.IMG_BASE_URL + dat;
                }
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                webView.evaluateJavascript("javascript:getPictures('"+ avatarPath +"')", null);
            } else {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                // On failure the page is not called back; only the server description is toasted,
                // when present.
                if (!TextUtils.isEmpty(imageBean.desc)) {
                    showToast(imageBean.desc);
                }
            }
        }
    }

    /**
     * WebView invokes bridge methods on a background thread, so the camera and permission work is
     * posted with runOnUiThread, while goBack calls finish directly.
     */
    private class JSMore {
        @JavascriptInterface
        public void goBack(String msg) {
            finish();
        }

        @JavascriptInterface
        public void getCamera() {
            runOnUiThread(() -> updateAvatar());
        }
        @JavascriptInterface
        public void getPermission() {
            runOnUiThread(() -> setDisPermissions());
        }
    }

    /**
     * Only fine location is checked. If it is missing, the explanation popup is shown on API 24
     * and up, and its confirm button launches the system request for both coarse and fine
     * location; the result lands in the callback registered in setUpView. Below API 24 with the
     * permission missing, nothing happens. If it is already granted, updates start at once.
     */
    private void setDisPermissions() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                PermissionPopWindow permissionPopWindow = new PermissionPopWindow(this);
                permissionPopWindow.setCustomConfirmListener(new PermissionPopWindow.ConfirmListener() {
                    @Override
                    public void OnListener() {
                        locationPermissionRequest.launch(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION});
                    }

                    @Override
                    public void OnDisListener() {
                    }
                });
                // Touching outside does not close the popup, so it ends only through its buttons;
                // the dismiss button does nothing else.
                new XPopup.Builder(this).dismissOnTouchOutside(false)
                        .asCustom(permissionPopWindow)
                        .show();
            }
        } else {
            //定位
            try {
                MapUtils.initLocationListener(locationListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reverse-geocodes each update through MapUtils and sends the result to the page. Coordinates
     * failing isCheckLatLon are dropped silently, and a null location shows the settings dialog.
     * Null address parts become empty strings, while lat and lng are sent unrounded.
     */
    @Override
    public void onLocationChanged(Location location) {
        try {
            JSONObject jsonObject = new JSONObject();
            if(location!=null){
                String timeZone = DateUtil.getSystemTimeZone();
                if(!MyUtil.isCheckLatLon(location.getLatitude(),location.getLongitude())){
                    return;
                }
                Address address = MapUtils.getAddress(location.getLatitude(), location.getLongitude());
                this.location = address.getLocality()+address.getSubLocality();
                // Rounds to two places with HALF_UP, e.g. 31.2345 becomes 31.23 and 121.475
                // becomes 121.48. These rounded copies stay in fields and are not sent to the
                // page.
                latitudeDecimal = BigDecimal.valueOf(address.getLatitude()).setScale(2, RoundingMode.HALF_UP);
                longitudeDecimal = BigDecimal.valueOf(address.getLongitude()).setScale(2, RoundingMode.HALF_UP);
                jsonObject.put("country", address.getCountryName() != null ? address.getCountryName() : "");
                jsonObject.put("province", address.getAdminArea() != null ? address.getAdminArea() : "");
                jsonObject.put("city", address.getLocality() != null ? address.getLocality() : "");
                jsonObject.put("area", address.getSubLocality() != null ? address.getSubLocality() : "");
                jsonObject.put("userAddress", address.getFeatureName() != null ? address.getFeatureName() : "");
                jsonObject.put("timeZone", timeZone == null ? "" : timeZone);
                jsonObject.put("lat", address.getLatitude());
                jsonObject.put("lng", address.getLongitude());
                // The JSON text is wrapped in a single-quoted JS string for changeLocation.
                // Posting to the main looper keeps the WebView call on the UI thread, whichever
                // thread delivered the update.
                String text = "changeLocation('"+jsonObject+"')";
                new Handler(Looper.getMainLooper()).post(()->
                        webView.evaluateJavascript("javascript:" + text, null));
            }else {
                toHintDialog();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        LocationListener.super.onStatusChanged(provider, status, extras);

    }

    @Override
    public void onProviderEnabled(String provider) {
        // Restarts updates when a provider is switched back on, e.g. after the user enables
        // location from the settings page.
        LocationListener.super.onProviderEnabled(provider);
        Log.d(TAG, "onProviderEnabled");
        try {
            MapUtils.initLocationListener(locationListener);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Losing a provider sends the user toward the location settings page through toHintDialog.
        LocationListener.super.onProviderDisabled(provider);
        Log.d(TAG, "onProviderDisabled");
        toHintDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MapUtils.removeLocationListener(locationListener);
    }

    //跳转设置页
    private void toHintDialog() {
        // The dialog is not cancelable, so the user must pick a button. The settings button opens
        // the location page with request code 1000002, which onActivityResult matches to restart
        // updates once fine location is granted.
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.ti_shi))
                .setMessage(getString(com.calmeto.ble.R.string.phone_request_location))
                .setNegativeButton(getString(R.string.No), (dialog, which) -> dialog.dismiss())
                .setPositiveButton(getString(R.string.go_to_setting), (dialog, which) -> {
                    dialog.dismiss();
                    //跳转GPS页面
                    MapUtils.openLocationServer(this, 1000002);
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Only CAMERA decides whether to ask. When asking, both CAMERA and WRITE_EXTERNAL_STORAGE are
     * requested, and the picker opens only if all are granted. A permanent denial toasts and opens
     * the app permission page; any other denial ends the flow. If CAMERA is already held, the
     * picker opens without requesting storage.
     */
    private void updateAvatar() {
        String[] permissions;
        permissions = new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (PermissionPageUtils.lacksPermission(Manifest.permission.CAMERA)) {
            new CommonDialog(this, R.style.CommonDialog,
                    getString(com.calmeto.ble.R.string.permissions_camera_storage_hint), (dialog, confirm) -> {
                dialog.dismiss();
                if (confirm) {
                    XXPermissions.with(this)
                            .permission(permissions)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        showUpdateAvatarType();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        showToast(getString(com.calmeto.ble.R.string.ju_jue));
                                        XXPermissions.startPermissionActivity(AccountInfoWebActivity.this, permissions);
                                    }
                                }
                            });
                }
            }).setTitle(getString(com.calmeto.frame10.R.string.tips))
                    .setNegativeButton(getString(com.calmeto.frame10.R.string.cancel))
                    .setPositiveButton(getString(com.calmeto.frame10.R.string.confirm)).show();
        } else {
            showUpdateAvatarType();
        }

    }

    /**
     * Reads the DATA column of the first row. Returns null when the cursor is null or empty, and
     * closes any cursor it obtained.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst())
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            cursor.close();
        }
        return path;
    }

    /**
     * A null path (an unresolved Uri) only toasts. The size check runs before the loading dialog
     * is created, so a rejected file leaves no dialog open. Otherwise the dialog stays until
     * onDataBack or onFailed closes it.
     */
    private void displayImage(String imagePath) {
        if (imagePath != null) {
            //判断文件大小是否超过10M
            File file = new File(imagePath);
            if (FileSizeUtil.getFileOrFilesSize(imagePath, 3) > 10) {
                showToast(getString(R.string.file_no_two));
                return;
            }
            loadingDialog = new LoadingDialog(AccountInfoWebActivity.this);
            loadingDialog.setLoadingText(null);
            loadingDialog.setInterceptBack(false);
            loadingDialog.show();
            mPresenter.getData(AccountInfoWebActivity.this, 11, file);
        } else {
            showToast(getString(R.string.photo_no));
        }
    }

    /**
     * Position 0 opens the camera and 1 the gallery. Both use cropCallback, so the chosen image
     * reaches onCropImage.
     */
    private void showUpdateAvatarType() {
        new XPopup.Builder(AccountInfoWebActivity.this).asBottomList(getString(R.string.select_avatar_hint),
                new String[]{getString(R.string.photo), getString(R.string.album)}, null, -1, true,
                (position, text) -> {
                    if (position == 0) {
                        ImagePicker.getInstance().startCamera(AccountInfoWebActivity.this, true, cropCallback);
                    } else if (position == 1) {
                        ImagePicker.getInstance().startGallery(AccountInfoWebActivity.this, true, cropCallback);
                    }
                }, R.layout.popup_bottom_impl_list, 0).show();

    }

    private final PickCallback cropCallback = new PickCallback() {
        @Override
        public void cropConfig(ActivityBuilder builder) {
            // Fixes the crop to a 1:1 square requested at 400 by 400 pixels, with guidelines shown
            // only while touching and multi-touch off.
            builder.setMultiTouchEnabled(false)
                    .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setRequestedSize(400, 400)
                    .setFixAspectRatio(true)
                    .setAspectRatio(1, 1);
        }

        @Override
        public void onCropImage(Uri uri) {
            String path = null;
            if (DocumentsContract.isDocumentUri(AccountInfoWebActivity.this, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    path = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    path = getImagePath(contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                path = getImagePath(uri, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                path = uri.getPath();
            }
            displayImage(path);

        }

        @Override
        public void onPermissionDenied(String[] permissions, String message) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1000002){
            try {
                if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED){
                    //定位
                    MapUtils.initLocationListener(locationListener);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            ImagePicker.getInstance().onActivityResult(AccountInfoWebActivity.this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onFailed(int dataTag, Throwable ex) {
        super.onFailed(dataTag, ex);
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }
}
