/*
 * Hosts a web page in a WebView and bridges it to native features. The page URL arrives as the
 * mWebUrl intent extra, and JSMore objects registered under five JavaScript names let the page
 * close the screen, open device details or device setup, pick and crop an image, or ask for
 * location. Picked images go through path resolution and a size check to the presenter's upload
 * request with flag 11, and onDataBack passes the resulting URL to the page's getPictures
 * function. Location fixes are reverse-geocoded into a JSON object and handed to the page's
 * changeLocation function. While loading, a GIF placeholder shows; onPageFinished, the error
 * callback and a delayed timeout check then switch between the WebView and a failure image with a
 * back button.
 */
package com.calmeto.luminous_hpv_lite.web;

import android.Manifest;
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
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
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
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity;
import com.calmeto.luminous_hpv_lite.model.NewMineModel;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.luminous_hpv_lite.util.FileSizeUtil;
import com.calmeto.luminous_hpv_lite.util.MapUtils;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.calmeto.luminous_hpv_lite.util.PermissionPageUtils;
import com.calmeto.luminous_hpv_lite.widget.PermissionPopWindow;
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
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.CommonDialog;
import com.selrivia.frame10.util.NetworkUtils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.newAdd.GlideUtil;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * h5web壳
 */

public class H5ShellWebActivity extends BaseMvpActivity<NewMineModel> implements LocationListener {
    @BindView(R.id.project_detail_web)
    WebView webView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_load)
    ImageView ivLoad;
    @BindView(R.id.iv_fail)
    ImageView ivFail;
    /**
     * Launcher for the two location permissions; its callback starts location updates when either
     * one is granted and otherwise shows the settings hint dialog.
     */
    private ActivityResultLauncher<String[]> locationPermissionRequest;
    private String userId;
    private String projectId;
    String urlHead = null;
    String url = null;
    String token = null;
    String secret = null;
    String auth = null;
    String pn = null;  // 项目pn
    String sn = null;  // 采集器sn
    Integer devCode = null;
    Integer devAddress = null;
    String mode = "light";
    private LoadingDialog loadingDialog;
    /**
     * Image URL from the last upload; it keeps its previous value (initially empty) when the
     * server returns an empty dat, and it is what gets passed to getPictures.
     */
    private String avatarPath = "";

    /**
     * Set by onReceivedError to true only when the device has no network, and read by
     * onPageFinished to choose between the failure view and the page; each later error overwrites
     * it.
     */
    private boolean load =false;
    /**
     * Delay in milliseconds before the one-off check in setUpData that shows the failure view if
     * the page has not reached 100 percent progress.
     */
    private Long timeoutMillis = 5000L;

    @Override
    public void setUpView() {
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing it, so
        // the WebView keeps its size while the keyboard is open.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 从Intent中获取传递的URL
        url = getIntent().getStringExtra("mWebUrl");

        // registerForActivityResult must be called before the activity reaches STARTED, so the
        // launcher is registered during setup and only launched later from setDisPermissions.
        locationPermissionRequest = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    try {
                        boolean fineLocationGranted = false;
                        boolean coarseLocationGranted = false;
                        // Map.getOrDefault is only available from API 24, so on older releases
                        // both flags stay false and the hint dialog is shown.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            fineLocationGranted = result.getOrDefault(
                                    Manifest.permission.ACCESS_FINE_LOCATION, false);
                            coarseLocationGranted = result.getOrDefault(
                                    Manifest.permission.ACCESS_COARSE_LOCATION, false);
                        }
                        // Either permission is enough, so a coarse-only grant still starts the
                        // listener.
                        if (fineLocationGranted || coarseLocationGranted) {
                            //有权限操作
                            MapUtils.initLocationListener(this::onLocationChanged);
                        } else {
                            toHintDialog();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
        );
        // ivBack is made visible only by the failure view, so this button is the way out when the
        // page could not load.
        ivBack.setOnClickListener(v -> finish());

    }

    @Override
    public void setUpData() {
        webView.loadUrl(url);

        // The loading GIF stays visible until onPageFinished or the timeout check hides it.
        GlideUtil.loadImageGif(this, ivLoad, R.mipmap.icon_web_load,0);

        WebSettings settings = webView.getSettings();
        // 启用JavaScript
        settings.setJavaScriptEnabled(true);

        // DOM storage is off by default in a WebView; these settings let the page use the Web
        // Storage and database APIs.
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        // JSMore JS调用原生方法的实现类
        webView.addJavascriptInterface(new JSMore(), "backAction");
        // Each registration exposes a separate JSMore instance, and every instance carries all its
        // annotated methods, so the page can reach, say, addDevice through any of these five
        // names; the name only decides which global object the page calls through.
        webView.addJavascriptInterface(new JSMore(), "toDeviceItem");
        webView.addJavascriptInterface(new JSMore(), "getCamera");
        webView.addJavascriptInterface(new JSMore(), "addDevice");
        webView.addJavascriptInterface(new JSMore(), "getPermission");
        // Only forwards progress to the default handler; the timeout check reads
        // webView.getProgress directly instead.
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

            // Fires for failed loads too, so the visibility choice depends entirely on the load
            // flag. Example: an error with no network sets load to true, and this callback then
            // hides the page and shows the failure image and back button.
            @Override
            public void onPageFinished(WebView view, String url) {
                //加载结束，按是否失败切换显示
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

            // This overload reports main-frame and subresource errors alike; with the network up
            // it sets load to false, so the page is still shown after such an error.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                //加载失败，仅在无网络时显示失败页
                load = !NetworkUtils.isConnected(H5ShellWebActivity.this);
            }

            // HTTP error responses leave the load flag untouched, so by themselves they never
            // switch to the failure view.
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                //加载失败
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //加载失败
            }
        });

        // Runs once on the main thread after timeoutMillis. With the 5000 ms default, a page still
        // at 80 percent after five seconds is replaced by the failure view, and a later
        // onPageFinished with load false can show the page again.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            if (webView.getProgress() < 100) {
                webView.setVisibility(View.GONE);
                ivLoad.setVisibility(View.GONE);
                ivFail.setVisibility(View.VISIBLE);
                ivBack.setVisibility(View.VISIBLE);
            }
        }, timeoutMillis);

    }

    @Override
    public int setLayout() {
        return R.layout.activity_h5_shell_web;
    }

    @Override
    public NewMineModel setModel() {
        return new NewMineModel();
    }


    /**
     * Receives presenter results; only flag 11, the upload started in displayImage, is handled,
     * and o[0] is expected to be an ImageBean.
     */
    @Override
    public void onDataBack(int flag, Object... o) {
        if (flag == 11) {
            ImageBean imageBean = (ImageBean) o[0];
            // err 0 marks success here; both branches close the loading dialog that displayImage
            // opened.
            if (imageBean.err == 0) {
                String dat = imageBean.dat;
                if (!StringUtils.isEmpty(dat)) {
                    avatarPath = Constants.IMG_BASE_URL + dat;
                }
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                // The URL is placed inside a single-quoted JavaScript literal and passed to the
                // page's getPictures function.
                webView.evaluateJavascript("javascript:getPictures('" + avatarPath + "')", null);
            } else {
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
                if (!TextUtils.isEmpty(imageBean.desc)) {
                    showToast(imageBean.desc);
                }
            }
        }
    }

    /**
     * Called from the page through getPermission. When fine location is already granted, updates
     * start directly; otherwise on API 24 and up a custom pop-up is shown whose confirm button
     * launches the system prompt for coarse and fine location. Below API 24 without the
     * permission, nothing happens.
     */
    private void setDisPermissions() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //没有获取到权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                PermissionPopWindow permissionPopWindow = new PermissionPopWindow(this);
                permissionPopWindow.setCustomConfirmListener(new PermissionPopWindow.ConfirmListener() {
                    @Override
                    public void OnListener() {
                        locationPermissionRequest.launch(new String[]{
                                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                                android.Manifest.permission.ACCESS_FINE_LOCATION});
                    }

                    @Override
                    public void OnDisListener() {

                    }
                });

                // dismissOnTouchOutside(false) keeps the pop-up open until one of its buttons is
                // used; the OnDisListener callback is empty.
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asCustom(permissionPopWindow)
                        .show();
            }

        } else {
            //已经获取到权限
            try {
                MapUtils.initLocationListener(this::onLocationChanged);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }



    @Override
    public void onLocationChanged(Location location)  {
        try {
            JSONObject obj = new JSONObject();
            if (location != null) {
                String timeZoneString = DateUtil.getSystemTimeZone();
                //判断是否符合规定
                if (!MyUtil.isCheckLatLon(location.getLatitude(), location.getLongitude())){
                    return;
                }
                Address address = MapUtils.getAddress(location.getLatitude(),
                        location.getLongitude());
                if (address == null){
                    //地图获取失败
                    return;
                }
                obj.put("country",address.getCountryName() != null?address.getCountryName():"");
                obj.put("province",address.getAdminArea() != null?address.getAdminArea():"");
                obj.put("city",address.getLocality() != null?address.getLocality():"");
                obj.put("area",address.getSubLocality() != null?address.getSubLocality():"");
                obj.put("userAddress",address.getFeatureName() != null?address.getFeatureName():"");
                obj.put("timeZone", timeZoneString == null ? "" : timeZoneString);
                obj.put("lat", address.getLatitude());
                obj.put("lng", address.getLongitude());
                // 转义后放入JS单引号字符串
                String jsString = "changeLocation('" + obj.toString().replace("\\", "\\\\").replace("'", "\\'") + "')";
                // Location callbacks may arrive off the UI thread, while WebView methods must be
                // called on it, so the call is posted to the main looper.
                new Handler(Looper.getMainLooper()).post(() -> {
                    webView.evaluateJavascript("javascript:" + jsString, null);
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        LocationListener.super.onStatusChanged(provider, status, extras);
    }

    /**
     * Registers updates again when a provider is switched on, for example after the user enables
     * location from the hint dialog.
     */
    @Override
    public void onProviderEnabled(String provider) {
        LocationListener.super.onProviderEnabled(provider);
        Log.d(TAG, "onProviderEnabled");
        // 位置提供器可用时的处理
        try {
            MapUtils.initLocationListener(this::onLocationChanged);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Disabling a provider brings up the same settings dialog used after a permission refusal.
     */
    @Override
    public void onProviderDisabled(String provider) {
        LocationListener.super.onProviderDisabled(provider);
        Log.d(TAG, "onProviderDisabled");
        // 位置提供器不可用时的处理
        toHintDialog();
    }

    /**
     * The dialog is not cancelable, so the user must choose No or the settings button; the
     * settings screen opens with request code 1000002, which onActivityResult matches to retry
     * location.
     */
    private void toHintDialog() {
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.ti_shi))//设置标题
                .setMessage(getString(R.string.phone_request_location))//设置内容
                .setNegativeButton(getString(R.string.No), (dialog, which) -> dialog.dismiss())
                .setPositiveButton(getString(R.string.go_to_setting), (dialog, which) -> {
                    dialog.dismiss();
                    MapUtils.openLocationServer(H5ShellWebActivity.this,1000002);
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Only the camera permission is checked up front, but when it is missing both camera and
     * external storage are requested together, and the picker opens only when all of them are
     * granted. A permanent denial shows a toast and opens the permission settings page; an
     * ordinary denial does nothing.
     */
    private void updateAvatar() {
        if (PermissionPageUtils.lacksPermission(Manifest.permission.CAMERA)) {
            new CommonDialog(this, R.style.CommonDialog, getString(R.string.permissions_camera_storage_hint), (dialog, confirm) -> {
                dialog.dismiss();
                if (confirm) {
                    XXPermissions.with(this).permission(Manifest.permission.CAMERA)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                showUpdateAvatarType();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            if (never) {
                                showToast(getString(R.string.ju_jue));
                                XXPermissions.startPermissionActivity(H5ShellWebActivity.this, permissions);
                            }
                        }
                    });
                }
            }).setTitle(getString(R.string.tips)).setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm)).show();
        } else {
            showUpdateAvatarType();
        }
    }

    /**
     * Returns the DATA column of the first matching row, or null when the query gives no cursor or
     * no rows; a non-null cursor is closed either way.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        //通过Uri和selection来获取真实的图片路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * A null path, from a URI that could not be resolved, shows the photo_no toast. Otherwise the
     * file is rejected when FileSizeUtil reports more than 10 for it with unit argument 3, and an
     * accepted file is uploaded through the presenter under flag 11 while a loading dialog is
     * shown until onDataBack or onFailed closes it.
     */
    private void displayImage(String imagePath) {
        //根据图片路径上传图片
        if (imagePath != null) {
            File file = new File(imagePath);

            if (FileSizeUtil.getFileOrFilesSize(imagePath, 3) > 10) {
                showToast(getString(R.string.file_no_two));
            } else {
                loadingDialog = new LoadingDialog(this);
                loadingDialog.setLoadingText(null);
                loadingDialog.setInterceptBack(false);
                loadingDialog.show();
                mPresenter.getData(this, 11, file);
            }
        } else {
            showToast(getString(R.string.photo_no));
        }
    }

    /**
     * Position 0 opens the camera and position 1 the gallery; both use cropCallback, so every
     * picked image passes through the crop step before upload.
     */
    private void showUpdateAvatarType() {
        new XPopup.Builder(this)
                .asBottomList(getString(R.string.select_avatar_hint),
                        new String[]{getString(R.string.photo), getString(R.string.album)},
                        null,
                        -1,
                        true,
                        (position, text) -> {
                            if (position == 0) {
                                ImagePicker.getInstance().startCamera(this, true, cropCallback);
                            } else if (position == 1) {
                                ImagePicker.getInstance().startGallery(this, true, cropCallback);
                            }
                        }, R.layout.popup_bottom_impl_list, 0)
                .show();
    }


    /**
     * Shared by camera and gallery picks; the cropped result is resolved to a file path and handed
     * to displayImage.
     */
    private final PickCallback cropCallback = new PickCallback() {
        @Override
        public void cropConfig(ActivityBuilder build) {
            // Crops to a fixed 1:1 rectangle requested at 400 by 400 pixels, with single-touch
            // adjustment only.
            build.setMultiTouchEnabled(false).setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setRequestedSize(400, 400).setFixAspectRatio(true).setAspectRatio(1, 1);
        }

        @Override
        public void onCropImage(Uri uri) {
            // For a media document id such as image:42, the part after the colon gives the
            // selection _id=42 on external images; a downloads document id is parsed as a number
            // and appended to the public downloads URI. Document URIs from other authorities, and
            // URIs with other schemes, leave the path null.
            String imagePath = null;
            //获得图片所在路径
            if (DocumentsContract.isDocumentUri(H5ShellWebActivity.this, uri)) {
                //若uri是document类型的话
                String docId = DocumentsContract.getDocumentId(uri);
                if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                //content类型的uri
                imagePath = getImagePath(uri, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                //直接拿到文件路径
                imagePath = uri.getPath();
            }

            displayImage(imagePath);
        }

        @Override
        public void onPermissionDenied(String[] permissions, String message) {
        }
    };

    /**
     * Request code 1000002 comes back from the location settings screen opened in toHintDialog; 0
     * equals PERMISSION_GRANTED, so updates restart only when fine location is now granted. Every
     * other result goes to ImagePicker so it can finish camera, gallery or crop flows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000002) {
            //获取gps权限
            try {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
                    MapUtils.initLocationListener(this::onLocationChanged);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }else {
            ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
        }

    }

    /**
     * Any failed request closes the loading dialog, whatever its flag.
     */
    @Override
    public void onFailed(int flag, Throwable msg) {
        super.onFailed(flag, msg);
        if (loadingDialog != null) {
            loadingDialog.close();
        }
    }

    /**
     * Builds an intent for AccountInfoWebActivity, not for this class, carrying roleId and userId
     * as int extras.
     */
    public static void start(Context context, int roleId, int userId) {
        Intent intent = new Intent(context, AccountInfoWebActivity.class);
        intent.putExtra("roleId", roleId);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * The back key is consumed while the WebView has history and steps back one page; otherwise
     * the default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Steps back in the WebView history when possible and otherwise finishes; the superclass
        // call follows either branch.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
        super.onBackPressed();
    }

    /**
     * 创建JSMore 原生与JS交互类
     * 内含所有供JS调用的方法
     */
    private class JSMore {

        //JS 从 Android4.2起，方法前面需要加JavascriptInterface
        //警告： 这个方法在后台线程执行，不是执行在ui线程(（主线程）中
        //            能否更新UI视具体情况而定

        @android.webkit.JavascriptInterface
        public void backAction() {
            // Lets the page close this screen.
            finish();
        }

        @android.webkit.JavascriptInterface
        public void getCamera() {
            // Both this prompt and the permission prompt build dialogs, so the work is posted to
            // the UI thread.
            runOnUiThread(() -> updateAvatar());
        }

        @android.webkit.JavascriptInterface
        public void getPermission() {
            runOnUiThread(() -> setDisPermissions());
        }

        @android.webkit.JavascriptInterface
        public void toDeviceItem(String param) {
            // Expects a JSON string such as {"pn":"P1","sn":"S1","devcode":1,"devaddr":2}; a
            // missing key or a wrong type throws JSONException, which is caught, so no screen
            // opens.
            try {
                JSONObject jsonObject = new JSONObject(param);
                String pn = jsonObject.getString("pn");
                String sn = jsonObject.getString("sn");
                int devcode = jsonObject.getInt("devcode");
                int devaddr = jsonObject.getInt("devaddr");
                // 创建意图，跳转到另一个 Activity
                Intent intent = new Intent();
                intent.setClass(H5ShellWebActivity.this, DeviceDetailsActivity.class);
                // 传递参数
                intent.putExtra("pn", pn);
                intent.putExtra("sn", sn);
                intent.putExtra("devcode", devcode);
                intent.putExtra("devaddr", devaddr);

                // 启动新的 Activity
                startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }



        @android.webkit.JavascriptInterface
        public void addDevice(String param) {
            // The raw string from the page is stored as projectId and passed to AddDeviceActivity
            // along with an empty second argument, true, and the string H5ShellWebActivity.
            projectId = param;
            Intent intent = AddDeviceActivity.getCallIntent(H5ShellWebActivity.this,projectId,"",
                    true ,"H5ShellWebActivity");

            H5ShellWebActivity.this.startActivity(intent);
        }


    }

}
