/*
 * Shows a web page in a WebView and bridges it to native screens. The page calls the methods
 * exposed through JSMore to close the screen, open a device screen chosen by productSolution,
 * start adding a device, pick and upload a photo, or request location. Results go back to the page
 * by running its script functions. getPictures receives the uploaded image URL after the presenter
 * answers action 11, and changeLocation receives a JSON address built from each location fix. The
 * load flag is set by main-frame error callbacks. It decides whether onPageFinished shows the
 * failure view, and whether back closes the activity or is handed to the page.
 */
package com.calmeto.newvalue.home.projectdetail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.calmeto.login.R;
import com.calmeto.luminous_hpv_lite.activity.MicroInverterActivity;
import com.calmeto.luminous_hpv_lite.activity.MicroInverterPVActivity;
import com.calmeto.luminous_hpv_lite.balcony_storage.YTGCWebActivity;
import com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity;
import com.calmeto.luminous_hpv_lite.model.NewMineModel;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.luminous_hpv_lite.util.FileSizeUtil;
import com.calmeto.luminous_hpv_lite.util.MapUtils;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.calmeto.luminous_hpv_lite.util.PermissionPageUtils;
import com.calmeto.luminous_hpv_lite.widget.PermissionPopWindow;
import com.calmeto.newvalue.home.devicedetail.ReceptacleDetailWebActivity;
import com.calmeto.newvalue.home.devicedetail.bms.BMSDetailWebActivity;
import com.calmeto.newvalue.mine.AccountInfoWebActivity;
import com.github.gzuliyujiang.imagepicker.ActivityBuilder;
import com.github.gzuliyujiang.imagepicker.CropImageView;
import com.github.gzuliyujiang.imagepicker.ImagePicker;
import com.github.gzuliyujiang.imagepicker.PickCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.ImageBean;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.CommonDialog;
import com.selrivia.frame10.util.NetworkUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.newAdd.GlideUtil;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements LocationListener so that onLocationChanged can also be passed to
 * MapUtils.initLocationListener as a method reference. Every fix delivered there ends up pushed to
 * the page.
 */
public class ProjectDetailWebActivity extends BaseMvpActivity<NewMineModel> implements LocationListener {
    @BindView(com.luminous.HPVLite.R.id.project_detail_web)
    WebView webView;

    @BindView(com.calmeto.base.R.id.iv_load)
    ImageView ivLoad;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(com.luminous.HPVLite.R.id.iv_fail)
    ImageView ivFail;

    String urlHead = null;
    String url = null;
    String token = null;
    String secret = null;
    String auth = null;
    String pn = null;
    String sn = null;
    Integer devCode = null;
    Integer devAddress = null;
    String mode = "light";
    /**
     * Holds the full image URL from the last successful upload. If the server returns an empty
     * dat, the value is not replaced, so getPictures receives either an empty string or the
     * earlier URL.
     */
    private String avatarPath = "";
    private LoadingDialog loadingDialog;
    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the activity starts. It is only launched from setDisPermissions on API 24 and above,
     * where Map.getOrDefault exists.
     */
    private ActivityResultLauncher<String[]> locationPermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
        try {
            boolean fineLocationGranted = false;
            boolean coarseLocationGranted = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fineLocationGranted = result.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false);
                coarseLocationGranted = result.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false);
            }
            // Either precision is enough to start listening. The settings prompt appears only when
            // both fine and coarse location are refused.
            if (!fineLocationGranted && !coarseLocationGranted) {
                toHintDialog();
            } else {
                MapUtils.initLocationListener(this::onLocationChanged);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    });
    /**
     * Taken from the intent extras, defaulting to 0. These are forwarded unchanged as lat/lng when
     * a productSolution 11 device is opened.
     */
    private double latitude;
    private double longitude;
    private BigDecimal latitudeDecimal;
    private BigDecimal longitudeDecimal;
    private String location;
    /**
     * Holds the last value the page passed to addDevice.
     */
    private String projectId;
    private String userId;
    /**
     * Kept as the raw string extra. It is converted to an integer only for productSolution 9,
     * where the literal text "null" becomes -1.
     */
    private String grantType;
    private int itemType;
    /**
     * True once the main frame has failed. While it is true, onPageFinished shows the failure view
     * and the back key closes the activity instead of going to the page.
     */
    private boolean load = false;

    /**
     * The delay before the load-progress check in setUpData. With 5000 ms, a page still under 100
     * percent after five seconds gets the failure view.
     */
    private Long timeoutMillis = 5000L;

    private int isCurrentLoggedUser = 1;

    @Override
    public void setUpView() {
        // Pans the window when the keyboard opens instead of resizing it, so the web content keeps
        // its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Loaded as given in setUpData, with no check for null or an empty value.
        url = getIntent().getStringExtra("mWebUrl");
        itemType = getIntent().getIntExtra("itemType", 0);
        grantType = getIntent().getStringExtra("grantType");
        latitude = getIntent().getDoubleExtra("latitude", 0);
        longitude = getIntent().getDoubleExtra("longitude", 0);
    }

    @Override
    public void setUpData() {
        webView.loadUrl(url);

        // An animated loading image stays visible until onPageFinished or the timeout hides it.
        GlideUtil.loadImageGif(this, ivLoad, com.luminous.HPVLite.R.mipmap.icon_web_load, 0);
        final WebSettings settings = webView.getSettings();

        // JavaScript is required both for the bridge objects below and for every
        // evaluateJavascript call that sends results back.
        settings.setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        // 开启 database storage API 功能
        settings.setDatabaseEnabled(true);


        // 添加 addJavascriptInterface（对象，映射名）
        webView.addJavascriptInterface(new JSMore(), "backAction");
        // The same JSMore class is injected under five names. Each injected object exposes all
        // five bridge methods, and the page calls them by name, for example
        // toDeviceItem.toDeviceItem(json).
        webView.addJavascriptInterface(new JSMore(), "toDeviceItem");
        webView.addJavascriptInterface(new JSMore(), "getCamera");
        webView.addJavascriptInterface(new JSMore(), "addDevice");
        webView.addJavascriptInterface(new JSMore(), "getPermission");
        // Progress changes are only passed to the default handler. The timeout check reads
        // webView.getProgress() directly.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished also fires for failed loads. That is why the flag set by the
                // error callbacks, not the finish event itself, chooses between the failure view
                // with its back button and the page.
                if (load){
                    webView.setVisibility(View.GONE);
                    ivLoad.setVisibility(View.GONE);
                    ivFail.setVisibility(View.VISIBLE);
                    ivBack.setVisibility(View.VISIBLE);
                }else {
                    ivLoad.setVisibility(View.GONE);
                    ivFail.setVisibility(View.GONE);
                    ivBack.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failed subresources such as images or scripts are ignored. A failed host lookup
                // counts only when the device has no network connection, and every other
                // main-frame error code marks the load as failed.
                if (request != null && request.isForMainFrame()) {
                    if (error.getErrorCode() != ERROR_HOST_LOOKUP) {
                        load = true;
                    } else {
                        if (!NetworkUtils.isConnected(ProjectDetailWebActivity.this)) {
                            load = true;
                        }
                    }
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                if (request != null && request.isForMainFrame()) {
                    // This is an assignment, not an OR. A later main-frame HTTP error overwrites
                    // the flag: status 404 gives true, while 500 or 403 gives false.
                    load = errorResponse != null && errorResponse.getStatusCode() == 404;
                }
            }
        });


        // Runs on the main looper after timeoutMillis. It shows the failure view whenever progress
        // is below 100, but it does not set load, so the back key still goes to the page.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            if (webView.getProgress() < 100) {
                // 显示错误布局
                webView.setVisibility(View.GONE);
                ivLoad.setVisibility(View.GONE);
                ivFail.setVisibility(View.VISIBLE);
                ivBack.setVisibility(View.VISIBLE);
            }
        }, timeoutMillis);


    }


    /**
     * 方法映射
     */
    private class JSMore {

        //返回
        @JavascriptInterface
        public void backAction() {
            // Bridge methods are called on a WebView background thread, so finishing the activity
            // and other UI work are posted to the UI thread.
            runOnUiThread(() -> {
                finish();
            });
        }
        @JavascriptInterface
        public void getCamera() {
            runOnUiThread(() -> updateAvatar());
        }
        @JavascriptInterface
        public void getPermission() {
            runOnUiThread(() -> setDisPermissions());
        }
        @JavascriptInterface
        public void toDeviceItem(String string) {
            // Expects a JSON object with pn, sn, devcode, devaddr and productSolution. A missing
            // key or a wrong type throws JSONException, and then no screen opens.
            try {
                JSONObject json = new JSONObject(string);
                String pn = json.getString("pn");
                String sn = json.getString("sn");
                int devcode = json.getInt("devcode");
                int devaddr = json.getInt("devaddr");
                int productSolution = json.getInt("productSolution");
                // Solution 11 opens the web control screen with the page URL, the activity's
                // coordinates and isDeviceList "1". Every other solution shares the common extras
                // set below.
                if (productSolution == 11) {
                    Intent intent = new Intent();
                    intent.setClass(ProjectDetailWebActivity.this, YTGCWebActivity.class);
                    intent.putExtra("WebUrl", UrlConstant.isControlUrl_YTGC());
                    intent.putExtra("pn",pn);
                    intent.putExtra("devaddr",devaddr);
                    intent.putExtra("sn", sn);
                    intent.putExtra("lng", longitude);
                    intent.putExtra("lat", latitude);
                    intent.putExtra("devcode",devcode);
                    intent.putExtra("isDeviceList", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    // Solution 7 opens the PV micro-inverter screen and solution 2 opens the
                    // micro-inverter screen, both with Constants.isTdp set to true. Solution 9
                    // opens BMS, 10 opens the receptacle screen, and anything else opens device
                    // details with isTdp false. Solutions 9 and 10 leave isTdp unchanged.
                    if (productSolution == 7){
                        Constants.isTdp = true;
                        intent.setClass(ProjectDetailWebActivity.this, MicroInverterPVActivity.class);
                    }else if (productSolution == 2){
                        Constants.isTdp = true;
                        intent.setClass(ProjectDetailWebActivity.this, MicroInverterActivity.class);
                    }else {
                        if (productSolution == 9){
                            intent.setClass(ProjectDetailWebActivity.this, BMSDetailWebActivity.class);
                            // For example, a grantType extra of "3" passes 3 and the text "null"
                            // passes -1.
                            intent.putExtra("grantType",!"null".equals(grantType)? Integer.valueOf(grantType):-1);
                        }else if (productSolution == 10){
                            intent.setClass(ProjectDetailWebActivity.this, ReceptacleDetailWebActivity.class);
                        }else {
                            Constants.isTdp = false;
                            intent.setClass(ProjectDetailWebActivity.this, DeviceDetailsActivity.class);
                        }
                    }
                    intent.putExtra("pn",pn);
                    intent.putExtra("sn", sn);
                    intent.putExtra("devcode",devcode);
                    intent.putExtra("devaddr",devaddr);
                    intent.putExtra("productSolution",productSolution);
                    startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        @JavascriptInterface
        public void addDevice(String string) {
            // The page's string is stored as the project id and passed to the add-device screen,
            // along with an empty string, true, and a caller tag.
            projectId = string;
            startActivity(AddDeviceActivity.getCallIntent(ProjectDetailWebActivity.this, projectId, "",
                    true, "ProjectDetailsWebActivity"));
        }
    }

    @Override
    public NewMineModel setModel() {
        return new NewMineModel();
    }

    @Override
    public void onDataBack(int actionCode, Object... obj) {
        // Action 11 is the photo upload started in displayImage, and obj[0] carries its ImageBean.
        // An err value of 0 means the upload succeeded.
        if (actionCode == 11) {
            ImageBean imageBean = (ImageBean) obj[0];
            if (imageBean.err == 0) {
                String dat = imageBean.dat;
                if (!StringUtils.isEmpty(dat)) {
                    // dat is a server-relative path, so it is appended to IMG_BASE_URL to form the
                    // URL the page displays.
                    avatarPath = Constants.IMG_BASE_URL + dat;
                }

                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                // The loading dialog closes before the page is told. The URL is placed between
                // single quotes inside the script call.
                webView.evaluateJavascript("javascript:getPictures('" + avatarPath + "')", null);

            } else {
                // On failure the dialog is still closed. The server's desc is shown only when it
                // is non-empty.
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                if (!TextUtils.isEmpty(imageBean.desc)) {
                    showToast(imageBean.desc);
                }
            }
        }
    }
    private void setDisPermissions() {
        // Only fine location is checked. If it is missing, a popup explains the request, and its
        // confirm button launches the combined coarse and fine request. If it is granted,
        // listening starts at once.
        if (ContextCompat.checkSelfPermission(ProjectDetailWebActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PermissionPopWindow popWindow = new PermissionPopWindow(ProjectDetailWebActivity.this);
                    // Below API 24 no popup is shown, so the permission request is never launched
                    // from here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        popWindow.setCustomConfirmListener(new PermissionPopWindow.ConfirmListener() {
                            @Override
                            public void OnListener() {
                                ProjectDetailWebActivity.this.locationPermissionRequest.launch(new String[]{
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_FINE_LOCATION});
                            }

                            // Dismissing the popup does nothing. The page gets no location and no
                            // callback.
                            @Override
                            public void OnDisListener() {

                            }
                        });
                        XPopup.Builder builder = new XPopup.Builder(ProjectDetailWebActivity.this)
                                .dismissOnTouchOutside(false);
                        builder.asCustom(popWindow).show();
                    }

                }
            });
        } else {
            try {
                MapUtils.initLocationListener(this::onLocationChanged);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        try {
            JSONObject jsonObject = new JSONObject();
            // The coordinates are checked with MyUtil.isCheckLatLon, and invalid ones return
            // without telling the page. Any exception in geocoding or JSON building is printed,
            // and the page gets no update for that fix.
            if (location != null) {
                String timeZoneRawOffset = DateUtil.getSystemTimeZone();
                if (!MyUtil.isCheckLatLon(location.getLatitude(), location.getLongitude())) {
                    return;
                }
                Address address = MapUtils.getAddress(location.getLatitude(), location.getLongitude());
                this.location = address.getLocality() + address.getSubLocality();
                // Rounded to two decimals half-up. For example, 31.235 becomes 31.24 and 121.474
                // becomes 121.47.
                latitudeDecimal = BigDecimal.valueOf(address.getLatitude()).setScale(2, RoundingMode.HALF_UP);
                longitudeDecimal = BigDecimal.valueOf(address.getLongitude()).setScale(2, RoundingMode.HALF_UP);
                // Each text field falls back to an empty string, so the page always receives every
                // key.
                jsonObject.put("country", address.getCountryName() != null ? address.getCountryName().toString() : "");
                jsonObject.put("province", address.getAdminArea() != null ? address.getAdminArea().toString() : "");
                jsonObject.put("city", address.getLocality() != null ? address.getLocality().toString() : "");
                jsonObject.put("area", address.getSubLocality() != null ? address.getSubLocality().toString() : "");
                jsonObject.put("userAddress", address.getFeatureName() != null ? address.getFeatureName().toString() : "");
                jsonObject.put("timeZone", (timeZoneRawOffset == null ? "" : timeZoneRawOffset));
                // Coordinates come from the geocoded address, unrounded, not from the Location
                // object itself.
                jsonObject.put("lat", address.getLatitude());
                jsonObject.put("lng", address.getLongitude());

                // 以 JS 字符串字面量传入，避免地名中的引号破坏脚本
                String result = "changeLocation(" + JSONObject.quote(jsonObject.toString()) + ")";
                // WebView calls must run on the UI thread, and this listener gives no guarantee
                // about which thread it is called on, so the call is posted to the main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    webView.evaluateJavascript("javascript:" + result, null);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        LocationListener.super.onStatusChanged(provider, status, extras);
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
        LocationListener.super.onProviderEnabled(provider);
        Log.d(TAG, "onProviderEnabled");
        try {
            // When a provider comes back on, the listener is registered again with MapUtils so
            // that fixes resume.
            MapUtils.initLocationListener(this::onLocationChanged);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
        LocationListener.super.onProviderDisabled(provider);
        Log.d(TAG, "onProviderDisabled");
        // When a provider is turned off, the user is prompted to re-enable location.
        toHintDialog();

    }

    private void toHintDialog() {
        // The dialog cannot be cancelled. The settings button opens location settings with request
        // code 1000002, and onActivityResult uses that code to restart listening if fine location
        // is then granted.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(com.luminous.HPVLite.R.string.ti_shi))
                .setMessage(getString(com.calmeto.ble.R.string.phone_request_location))
                .setNegativeButton(getString(com.luminous.HPVLite.R.string.No), (dialog, which) -> dialog.dismiss())
                .setPositiveButton(getString(com.luminous.HPVLite.R.string.go_to_setting), (dialog, which) -> {
                    dialog.dismiss();
                    MapUtils.openLocationServer(this, 1000002);
                }).setCancelable(false).show();
    }


    private void updateAvatar() {
        // Only the camera permission is checked. If it is missing, an explanation dialog comes
        // first, then camera and storage are requested together. The picker opens only when both
        // are granted, and a permanent refusal sends the user to the system permission page.
        if (PermissionPageUtils.lacksPermission(android.Manifest.permission.CAMERA)) {
            new CommonDialog(this, com.luminous.HPVLite.R.style.CommonDialog, getString(com.calmeto.ble.R.string.permissions_camera_storage_hint), (dialog, confirm) -> {
                dialog.dismiss();
                if (confirm) {
                    XXPermissions.with(ProjectDetailWebActivity.this).permission(android.Manifest.permission.CAMERA)
                            .permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).
                            request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> perList, boolean isAllGranted) {
                                    if (isAllGranted) {
                                        showUpdateAvatarType();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> perList, boolean hasDoNotAskAgain) {
                                    if (hasDoNotAskAgain) {
                                        showToast(getString(com.calmeto.ble.R.string.ju_jue));
                                        XXPermissions.startPermissionActivity(ProjectDetailWebActivity.this, perList);
                                    }
                                }
                            });
                }
            }).setTitle(getString(com.calmeto.frame10.R.string.tips)).setNegativeButton(getString(com.calmeto.frame10.R.string.cancel)).setPositiveButton(getString(com.calmeto.frame10.R.string.confirm)).show();
        } else showUpdateAvatarType();
    }

    @SuppressLint("Range")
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
        // A null path means the picked image could not be resolved, and the user sees the no-photo
        // toast.
        if (imagePath != null) {
            File file = new File(imagePath);
            // Files whose size, as measured by FileSizeUtil with unit argument 3, exceeds 10 are
            // refused with a toast.
            if (FileSizeUtil.getFileOrFilesSize(imagePath, 3) > 10) {
                showToast(getString(com.luminous.HPVLite.R.string.file_no_two));
            } else {
                // The loading dialog is stored in a field so that onDataBack or onFailed can close
                // it when the upload answers.
                loadingDialog = new LoadingDialog(ProjectDetailWebActivity.this);
                loadingDialog.setLoadingText(null);
                loadingDialog.setInterceptBack(false);
                loadingDialog.show();
                // Action code 11 must match the branch in onDataBack that hands the resulting URL
                // to the page.
                mPresenter.getData(ProjectDetailWebActivity.this, 11, file);
            }

        } else {
            showToast(getString(com.luminous.HPVLite.R.string.photo_no));
        }
    }

    private void showUpdateAvatarType() {

        // List position 0 opens the camera and position 1 opens the gallery. Both use cropping and
        // share cropCallback.
        new XPopup.Builder(ProjectDetailWebActivity.this).asBottomList(getString(com.luminous.HPVLite.R.string.select_avatar_hint), new String[]{getString(com.luminous.HPVLite.R.string.photo), getString(com.luminous.HPVLite.R.string.album)}, null, -1, true, (position, text) -> {
            if (position == 0) {
                ImagePicker.getInstance().startCamera(ProjectDetailWebActivity.this, true, cropCallback);
            } else if (position == 1) {
                ImagePicker.getInstance().startGallery(ProjectDetailWebActivity.this, true, cropCallback);
            }
        }, com.luminous.HPVLite.R.layout.popup_bottom_impl_list, 0).show();
    }

    private final PickCallback cropCallback = new PickCallback() {
        @Override
        public void cropConfig(ActivityBuilder builder) {
            // The crop is a square 1:1 rectangle with a requested output of 400 by 400 and
            // multi-touch disabled.
            builder.setMultiTouchEnabled(false).setGuidelines(CropImageView.Guidelines.ON_TOUCH).setCropShape(CropImageView.CropShape.RECTANGLE).setRequestedSize(400, 400).setFixAspectRatio(true).setAspectRatio(1, 1);
        }

        // Permission denials reported by the picker are ignored here. Permission prompts are
        // handled earlier in updateAvatar.
        @Override
        public void onPermissionDenied(String[] permissions, String message) {
        }

        @Override
        public void onCropImage(@NonNull Uri uri) {
            // The cropped URI is turned into a file path for upload. For example, a media document
            // id of "image:42" becomes the selection "_id=42" in the MediaStore images table.
            // Other document authorities leave the path null, which displayImage reports with a
            // toast.
            String imagePath = null;
            //判断是否是documen类型uri
            if (DocumentsContract.isDocumentUri(ProjectDetailWebActivity.this, uri)) {
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {//判断是否是媒体文件
                    String id = docId.split(":")[1];//根据:号截取真正的id
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {//判断是否为downloadprovider
                    // The downloads document id is read as a number and appended to the public
                    // downloads URI before the DATA column is queried.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {//如果是内容类型uri，正常处理就行
                imagePath = getImagePath(uri, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {//判断是否是文件类型uri
                imagePath = uri.getPath();
            }

            displayImage(imagePath);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1000002 is the return from the location settings opened in toHintDialog. Listening
        // restarts only if fine location is now granted.
        if (requestCode == 1000002) {
            try {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    MapUtils.initLocationListener(this::onLocationChanged);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // All other results go to ImagePicker so that its camera, gallery and crop requests
            // can complete and reach cropCallback.
            ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onFailed(int errorCode, Throwable throwable) {
        super.onFailed(errorCode, throwable);
        // Closes the loading dialog on a failed request so that a failed upload does not leave it
        // showing.
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    @Override
    public int setLayout() {
        return com.luminous.HPVLite.R.layout.activity_project_detail_web;
    }

    public static void start(Context context, int roleId, int userId) {
        Intent intent = new Intent(context, AccountInfoWebActivity.class);
        intent.putExtra("roleId", roleId);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // After a failed load, back closes the activity normally. Otherwise the page's
        // returnPreviousPage handles back, and leaving this screen then depends on the page
        // calling backAction.
        if (load){
            super.onBackPressed();
        }else {
            runOnUiThread(() -> {
                webView.evaluateJavascript("javascript:returnPreviousPage()",new ValueCallback<String>(){
                    @Override
                    public void onReceiveValue(String value) {
                    }
                });
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns JavaScript back on, since onStop disables it.
        if (webView != null) webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Scripts are disabled while the activity is not visible and re-enabled in onResume.
        if (webView != null) webView.getSettings().setJavaScriptEnabled(false);
    }


}
