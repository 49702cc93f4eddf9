/*
 * Collects project details for the collector named by the PN and pid passed in, then opens
 * CollectorConFigureActivity with everything gathered. On start it shows the PN as the project
 * name, fills the time field from the current time zone, and sends request 40; that reply sets
 * collectorLoad and builds one of two load pickers, which write the chosen number into loadNum.
 * Address and time come back from TimeActivity, and the photo comes from the system picker. When a
 * photo is pending, the confirm tap first sends request 11, and its reply clears the photo and
 * replays the tap so that the second pass opens the next screen.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.Manifest;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.AddCollectorModel;
import com.calmeto.luminous_hpv_lite.util.CollectorLoadPopup;
import com.calmeto.luminous_hpv_lite.util.CollectorNumPop;
import com.calmeto.luminous_hpv_lite.util.FileSizeUtil;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.AddColoterInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.CollectorInfo;
import com.selrivia.datalibrary.CollectorLoad;
import com.selrivia.datalibrary.ImageBean;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.mivovex.utils.DateUtil;

import java.io.File;
import java.math.BigDecimal;

public class AddCollectorActivityMessage extends BaseMvpActivity<AddCollectorModel> {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.project_address)
    EditText projectAddress;
    @BindView(R.id.project_address_icon)
    ImageView projectAddressIcon;
    @BindView(R.id.shi_time)
    TextView shiTime;
    @BindView(R.id.select_shi_time)
    ImageView selectShiTime;
    @BindView(R.id.load_num)
    TextView loadNum;
    @BindView(R.id.load_select)
    ImageView loadSelect;
    @BindView(R.id.select_unit)
    ImageView selectUnit;
    @BindView(R.id.ed_project_gui_mo)
    EditText edProjectGuiMo;
    @BindView(R.id.ed_sn)
    EditText edsn;
    @BindView(R.id.details_address)
    EditText detailsAddress;
    @BindView(R.id.add_icon)
    ImageView addIcon;
    @BindView(R.id.ed_project_name)
    EditText edProjectName;
    @BindView(R.id.yes)
    TextView yes;

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.tong_xun_liner)
    RelativeLayout tongXunLiner;
    private TimePickerView pickerView;
    private CollectorNumPop collectorNumPop;
    /**
     * Only one of collectorNumPop and collectorLoadPopup is built, chosen by the load in the
     * request 40 reply.
     */
    private CollectorLoadPopup collectorLoadPopup;

    public static final int PICK_PHOTO = 102;
    /**
     * Coordinates returned by TimeActivity along with an address; they stay 0.0 if the address is
     * typed by hand, and are sent as they are.
     */
    private double myaddressLon;
    private double myaddressLat;
    private String pid;
    private String pn;
    /**
     * Load from the request 40 reply; it stays 0 until a successful reply, so the branch for loads
     * above 5 is not taken before then.
     */
    private int collectorLoad;

    @Override
    public int setLayout() {
        return R.layout.activity_add_collector_message;
    }

    @Override
    public void setUpView() {
        pid = getIntent().getStringExtra("pid");
        pn = getIntent().getStringExtra("pn");
        edProjectName.setText(pn);
        // DateUtil.getCurrentTimeZone supplies the default text that SplitTime later turns into
        // seconds.
        shiTime.setText(DateUtil.getCurrentTimeZone());
        mPresenter.getData(this, 40, pn);

    }

    @Override
    public void setUpData() {

    }

    @Override
    public AddCollectorModel setModel() {
        return new AddCollectorModel();
    }

    @Override
    public void onDataBack(int what, Object... obj) {
        switch (what) {
            case 11:
                ImageBean bean = (ImageBean) obj[0];
                // Only err 0 stores an image URL in path, built from Constants.IMG_URL and the
                // returned dat.
                if (bean.err == 0) {
                    String dat = bean.dat;
                    Log.i(TAG, "onDataBack: " + Constants.IMG_URL + dat);
                    path = Constants.IMG_URL + dat;
                    SplitTime(getContent(shiTime));
                }
                // A rejected upload goes on without the photo, as before.
                file = null;
                // Because file is now null, the replayed tap passes the upload branch and opens
                // the configuration screen.
                onViewClicked(yes);
                break;
            case 17:
                BaseInfo<CollectorInfo> baseInfo = (BaseInfo<CollectorInfo>) obj[0];
                // On success the Wi-Fi screen receives the PN and the status from the reply; other
                // codes are turned into text through the "css" table.
                if (baseInfo.code == 0) {
                    Intent intent = new Intent(AddCollectorActivityMessage.this, CollectorWifiActivity.class);
                    intent.putExtra("pn", pn);
                    intent.putExtra("status", baseInfo.data.status);
                    startActivity(intent);
                } else {
                    showToast(SmartLinkApplication.getCodeString("css", baseInfo.code));
                }
                break;
            case 25:
                AddColoterInfo baseInfo13 = (AddColoterInfo) obj[0];
                // A successful reply chains into request 17 for the same PN, whose reply is
                // handled in case 17; failures use the "dev" code table.
                if (baseInfo13.code == 0) {
                    mPresenter.getData(this, 17, pn);
                } else {
                    showToast(SmartLinkApplication.getCodeString("dev", baseInfo13.code));
                }
                break;
            case 40:
                BaseInfo<CollectorLoad> baseInfo40 = (BaseInfo<CollectorLoad>) obj[0];
                if (baseInfo40.code == 0) {
                    collectorLoad = baseInfo40.data.load;
                    // Loads above 5 get CollectorLoadPopup and loads of 5 or fewer get
                    // CollectorNumPop; both listeners write the picked number into loadNum, which
                    // the confirm tap requires.
                    if (baseInfo40.data.load > 5) {
                        collectorLoadPopup = new CollectorLoadPopup(this, baseInfo40.data);
                        collectorLoadPopup.setCollectorListener(new CollectorLoadPopup.CollectorListener() {
                            @Override
                            public void onCollecotrListener(int num) {
                                loadNum.setText("" + num);
                            }
                        });
                    } else {
                        collectorNumPop = new CollectorNumPop(this, baseInfo40.data);
                        collectorNumPop.setCollectorLoadNum(new CollectorNumPop.CollectorLoadNum() {
                            @Override
                            public void onCollectorNumListener(int num) {
                                loadNum.setText("" + num);
                            }
                        });
                    }
                } else {
                    showToast(SmartLinkApplication.getCodeString("css", baseInfo40.code));
                }
                break;
        }
    }

    @OnClick({R.id.add_icon, R.id.shi_time, R.id.yes, R.id.title_finish, R.id.tong_xun_liner, R.id.load_num, R.id.load_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_icon:
                onPremins();
                break;
            case R.id.shi_time:
                Intent intent = new Intent(this, TimeActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.yes:
                // Checks run in the order name, address, time, load; the first empty field shows
                // its own message and stops the tap.
                if (!TextUtils.isEmpty(getContent(edProjectName))) {
                    if (!TextUtils.isEmpty(getContent(projectAddress))) {
                        if (!TextUtils.isEmpty(getContent(shiTime))) {
                            if (!TextUtils.isEmpty(getContent(loadNum))) {
                                // The tap returns here without opening the next screen; case 11 of
                                // onDataBack repeats it once the upload answers.
                                if (file != null) {
                                    mPresenter.getData(this, 11, file);
                                    return;
                                }
                                Intent intent1 = new Intent(this, CollectorConFigureActivity.class);
                                intent1.putExtra("load", getContent(loadNum));
                                intent1.putExtra("lat", myaddressLat);
                                intent1.putExtra("lon", myaddressLon);
                                intent1.putExtra("name", getContent(edProjectName));
                                intent1.putExtra("address", getContent(projectAddress));
                                // The time zone text is sent as an offset in seconds, for example
                                // "28800" for "GMT+8".
                                intent1.putExtra("shiTime", SplitTime(getContent(shiTime)));
                                intent1.putExtra("pn", pn);
                                intent1.putExtra("pid", pid);
                                // A picked photo is uploaded first and this screen opens once the
                                // upload answers. Without an uploaded photo an empty string is sent.
                                intent1.putExtra("path", TextUtils.isEmpty(path) ? "" : path);
                                startActivity(intent1);
                            } else {
                                showToast(getString(R.string.load_num));
                            }
                        } else {
                            showToast(getString(R.string.device_time));
                            return;
                        }
                    } else {
                        showToast(getString(R.string.device_address));
                        return;
                    }
                } else {
                    showToast(getString(R.string.device_name));
                    return;
                }

                break;
            case R.id.title_finish:
                finish();
                break;
            case R.id.tong_xun_liner:
            case R.id.load_select:
            case R.id.load_num:
                // Loads above 5 use the larger picker; only one of the two popups is created
                if (collectorLoad > 5) {
                    new XPopup.Builder(this)
                            .asCustom(collectorLoadPopup)
                            .show();
                } else if (collectorNumPop != null) {
                    new XPopup.Builder(this)
                            .asCustom(collectorNumPop)
                            .show();
                }
                break;
        }
    }

    private void onPremins() {
        // Without the storage permission, this call only requests it with code 101 and does not
        // open the gallery.
        if (ContextCompat.checkSelfPermission(AddCollectorActivityMessage.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(AddCollectorActivityMessage.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
        } else {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            startActivityForResult(intent, PICK_PHOTO); // 打开相册
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK_PHOTO:
                // A cancelled pick leaves the current photo and icon unchanged.
                if (resultCode == RESULT_OK) {
                    handleImageOnKitKat(data);
                }
                break;
            case 200:
                // TimeActivity answers request 200 with result 1 for an address with coordinates
                // and 888 for a chosen time; other results change nothing.
                if (resultCode == 1) {
                    String address = data.getStringExtra("address");
                    myaddressLat = data.getDoubleExtra("MyaddressLat", 0);
                    myaddressLon = data.getDoubleExtra("MyaddressLon", 0);
                    projectAddress.setText(address);
                }
                if (resultCode == 888) {
                    String time = data.getStringExtra("select_time");
                    shiTime.setText(time.trim());


                    SplitTime(getContent(shiTime));
                }
        }
    }


    /**
     * Turns time zone text into its offset in seconds. With a "+", the offset is the text after
     * the "+"; otherwise, with a "-", it is the text after "GMT", which keeps the minus sign.
     * Example: "GMT+8" gives 8 * 3600 = 28800.0, returned as "28800", and "GMT-5.5" gives
     * "-19800". BigDecimal with stripTrailingZeros and toPlainString drops the ".0" without
     * switching to scientific notation.
     */
    public String SplitTime(String splitTime) {
        String[] ss = null;
        String GMT = "";

        if (splitTime.contains("+")) {
            ss = splitTime.split("[+]");
            Log.i(TAG, "加:" + ss[1].trim());
            GMT = ss[1].trim();
        } else if (splitTime.contains("-")) {
            ss = splitTime.split("GMT");
            Log.i(TAG, "减:" + ss[1].trim());
            GMT = ss[1].trim();
        }
        Log.i(TAG, "计算结果:" + Double.parseDouble(GMT) * 3600);
        String s2 = new BigDecimal(String.valueOf(Double.parseDouble(GMT) * 3600)).stripTrailingZeros().toPlainString();

        Log.i(TAG, "最终结果:" + s2);
        return s2;
    }

    private void handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        // Media documents carry an id such as "image:42", so the part after the colon selects the
        // row with that _ID; download documents use the whole id as a number appended to the
        // public downloads URI.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            // 如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1]; // 解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                imagePath = getImagePath(contentUri, null);
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的Uri，则使用普通方式处理
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // 如果是file类型的Uri，直接获取图片路径即可
            imagePath = uri.getPath();
        }
        // A URI form not matched above leaves imagePath null, which displayImage reports with a
        // message.
        displayImage(imagePath); // 根据图片路径显示图片
    }

    private void handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath);
    }

    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // 通过Uri和selection来获取真实的图片路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            // Returns null when the query gives no cursor, no rows, or no DATA column; only the
            // first row is read, and a non-null cursor is closed before returning.
            if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Photo waiting for upload; set by displayImage and cleared after the upload reply, so the
     * confirm tap uploads it at most once per pick.
     */
    private File file;
    /**
     * Image URL set only by a successful upload reply; it keeps an earlier upload's value until
     * replaced.
     */
    private String path;

    private void displayImage(String imagePath) {
        if (imagePath != null) {

            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            File picked = new File(imagePath);
            Log.i(TAG, "displayImage: " + picked.getName());
            // The size is measured with unit argument 3, and a result above 1.0 rejects the pick
            // while keeping any earlier file and icon. Example: 1.4 is rejected and 0.8 is
            // accepted.
            double fileSize = FileSizeUtil.getFileOrFilesSize(imagePath, 3);
            Log.i(TAG, "displayImage: " + fileSize);
            Log.i(TAG, "displayImage11: " + picked.length());
            if (fileSize > 1.0) {
                showToast(getString(R.string.file_no));
                return;
            }

            file = picked;
            addIcon.setImageBitmap(bitmap);
        } else {
            Toast.makeText(this, getString(R.string.xiang_che_no), Toast.LENGTH_SHORT).show();
        }
    }

}
