/*
 * Static helpers for views, text input, hashing, byte and hex conversion, app package info,
 * version comparison, amount formatting and bottom selection popups. The popup helpers build a
 * BottomSelectPop, show it through XPopup and keep a TextView and an ImageView in step with the
 * user's choice. getDispField4Dev flattens a device's register segments into field and position
 * pairs. The two getClasses methods find classes or files whose names start with Fs_ and register
 * each with FieldStruct. setAnimationRote keeps its rotation state in the static isChange field,
 * so every view it animates shares one toggle.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Pair;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.ble.constant.BtParseInfo;
import com.calmeto.dev.core.Dev;
import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.core.Field;
import com.calmeto.dev.core.Position;
import com.calmeto.dev.fs.FieldStruct;
import com.calmeto.dev.rtu.DevRtu;
import com.calmeto.dev.rtu.RtuSegment;
import com.calmeto.dev.urtu.DevUrtu;
import com.calmeto.dev.urtu.UrtuSegment;
import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.StringUtils;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import misc.Net;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyUtil {

    //true开启
    public static boolean isChange = false;
    /**
     * Wraps a JSON string as an OkHttp request body with a UTF-8 JSON content type.
     */
    public static RequestBody getBody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }


    /**
     * 扩大View的触摸和点击响应范围,最大不超过其父View范围
     *
     * @param expendSize 需要扩大的大小（像素）
     */
    public static void expendTouchArea(final View view, final int expendSize) {
    // A null view is ignored. The parent must be a View, because the cast and the post call both
    // rely on it.
    if (view != null) {
        final View parentView = (View) view.getParent();
        // Runs after the parent's current layout pass, when getHitRect gives the view's real
        // position inside the parent.
        parentView.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                //扩大 bounds 的大小
                bounds.left -= expendSize;
                bounds.top -= expendSize;
                bounds.right += expendSize;
                bounds.bottom += expendSize;

                // A parent holds only one TouchDelegate, so enlarging a second child of the same
                // parent replaces the first child's delegate.
                parentView.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }
  }

  //过滤中文
  public static void setEdNoChinaese(EditText editText){
      // Each call adds another watcher, so calling this twice on one field runs the check twice
      // for every edit.
      editText.addTextChangedListener(new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {
          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
              // Any character in U+4E00–U+9FA5 is dropped from the field. setText fires this
              // watcher again, so dropping repeats until no such character remains.
              char[] temp = s.toString().toCharArray();
              for (int i = 0; i < temp.length; i++) {
                  String tmp = String.valueOf(temp[i]);
                  Pattern p = Pattern.compile( "[\u4e00-\u9fa5]");
                  Matcher m = p.matcher(tmp);
                  if (m.matches()) {
                      editText.setText(s.toString().substring(0, i) + s.toString().substring(i + 1));
                      // setText moves the cursor to the start, so it is put back where the character was.
                      editText.setSelection(i);
                      break;
                  }
              }
          }

          @Override
          public void afterTextChanged(Editable s) {
          }
      });
  }


    /**
     * @return 随机颜色值
     */
    public static String getRandColor() {
        Random random = new Random();
        String r, g, b;
        // nextInt(256) gives 0 to 255, which is one or two hex digits. For example, 10 becomes "A"
        // and is padded to "0A" below, so the result always has six digits after the '#'.
        r = Integer.toHexString(random.nextInt(256)).toUpperCase();
        g = Integer.toHexString(random.nextInt(256)).toUpperCase();
        b = Integer.toHexString(random.nextInt(256)).toUpperCase();

        r = r.length() == 1 ? "0" + r : r;
        g = g.length() == 1 ? "0" + g : g;
        b = b.length() == 1 ? "0" + b : b;

        return "#" + r + g + b;
    }

    /**
     * 设置View的margin值
     *
     * @param view   需要动态设置margin的View
     * @param left   左边距，单位：像素
     * @param right  右边距，单位：像素
     * @param top    上边距，单位：像素
     * @param bottom 底边距，单位：像素
     */
    public static ViewGroup.LayoutParams setViewMargin(View view, int left, int right, int top, int bottom) {
        // Arguments come in the order left, right, top, bottom. The new params are set on the view
        // and also returned; a null view returns null.
        if (view == null)
            return null;

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        ViewGroup.MarginLayoutParams marginLayoutParams;

        //判断布局参数是否是有效的布局替换类型
        if (layoutParams instanceof ViewGroup.MarginLayoutParams)
            marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        else
            marginLayoutParams = new ViewGroup.MarginLayoutParams(layoutParams);//将正常的布局参数替换成有效的布局替换类型

        // setMargins takes left, top, right, bottom, so the arguments are reordered here.
        marginLayoutParams.setMargins(left, top, right, bottom);
        //替换默认的布局参数
        view.setLayoutParams(marginLayoutParams);

        return marginLayoutParams;
    }


    /**
     * SHA1加密
     *
     * @param bytes byte
     * @return String
     */
    public static final String sha1ToLowerCase(byte[] bytes) {
        try {
            // The 20-byte SHA-1 digest is turned into text by Net.byte2HexStr and lower-cased. Any
            // exception is printed and the method returns null.
            MessageDigest crypt = MessageDigest.getInstance("SHA-1");
            byte[] array = crypt.digest(bytes);

            return Net.byte2HexStr(array, 0, array.length).toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 字符串转换成十六进制字符串
     */
    public static String str2HexStr(String str) {
        char[] chars = "0123456789ABCDEF".toCharArray();
        StringBuilder sb = new StringBuilder("");
        // getBytes uses the platform default charset. Each byte gives two digits, high nibble
        // first: "A" is byte 0x41, giving 4 and then 1, so "41".
        byte[] bs = str.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++) {
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
        }
        return sb.toString().trim();
    }

    public static final int short2int(short data) {
        // Reads the short as unsigned, so (short) -1 gives 65535.
        return (data & 0xffff);
    }

    public static final ArrayList<Pair<Field, Position>> getDispField4Dev(Dev dev, Dev dev2) {
        // When dev2 is not null it is used in place of dev. Segments and their fields are added in
        // array order, and each Position records the area, the segment index i and the field index
        // j.
        if (dev2 != null) {
            dev = dev2;
        }

        ArrayList<Pair<Field, Position>> rt = new ArrayList<>();
        // MIXED and RW devices are cast to DevRtu, and URTU devices to DevUrtu; the cast fails if
        // the object is not that class.
        if (dev.protype == DevProtocol.ProType.MIXED) {
            DevRtu devTmp = (DevRtu) dev;
            for (int i = 0; i < devTmp.mixed.length; i++) {
                RtuSegment seg = devTmp.mixed[i];
                for (int j = 0; j < seg.field.length; j++) {
                    rt.add(new Pair<>(seg.field[j], new Position(DevProtocol.RegsArea.MIXED, i, j)));
                }
            }
        } else if (dev.protype == DevProtocol.ProType.RW) {
            // All cfg fields are added first and then all dat fields, so CFG entries always come
            // before DAT entries in the list.
            DevRtu devTmp = (DevRtu) dev;
            for (int i = 0; i < devTmp.cfg.length; i++) {
                RtuSegment seg = devTmp.cfg[i];
                for (int j = 0; j < seg.field.length; j++) {
                    rt.add(new Pair<>(seg.field[j], new Position(DevProtocol.RegsArea.CFG, i, j)));
                }
            }
            for (int i = 0; i < devTmp.dat.length; i++) {
                RtuSegment seg = devTmp.dat[i];
                for (int j = 0; j < seg.field.length; j++) {
                    rt.add(new Pair<>(seg.field[j], new Position(DevProtocol.RegsArea.DAT, i, j)));
                }
            }
        } else if (dev.protype == DevProtocol.ProType.URTU) {
            DevUrtu devTmp = (DevUrtu) dev;
            for (int i = 0; i < devTmp.seg.length; i++) {
                UrtuSegment seg = devTmp.seg[i];
                for (int j = 0; j < seg.field.length; j++) {
                    rt.add(new Pair<>(seg.field[j], new Position(DevProtocol.RegsArea.URTU, i, j)));
                }
            }
        } else {
            // Any other protocol type is logged and gives an empty list.
            Log.i("it`s a bug, dev: %04X", "" + dev.devcode);
        }
        return rt;
    }

    //遍历dex中的类，注册 com.calmeto.dev.fs.Fs_ 开头的类
    public static void getClasses(Context mContext, String packageName) {
        Class<?> claz=null;
        try {
            // Walks every class name in the app's code file and loads and registers each one under
            // com.calmeto.dev.fs starting with Fs_. An IOException or ClassNotFoundException is
            // printed and ends the scan, so classes after the failing one are not registered.
            String path= mContext.getPackageCodePath();
            DexFile df = new DexFile(path);
            Enumeration<String> enumeration = df.entries();
            while (enumeration.hasMoreElements()) {
                String className = enumeration.nextElement();
                if(className.startsWith("com.calmeto.dev.fs.Fs_")){
                    // Class.forName also initialises the class before putCls receives it.
                    claz = Class.forName(className);
                    FieldStruct.putCls(claz);
                }else{
                    Log.d("TAG","");
                }

            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Lists the first resource directory for com.calmeto.dev.fs and registers files whose names
     * start with "Fs_". Any failure, including a missing directory, is printed and the method
     * returns.
     */
    public static void getClasses(Context context) {
        try {
            String packageName="com.calmeto.dev.fs";
            String packagePath = packageName.replace('.', '/');

            Enumeration<URL> resources = context.getClassLoader().getResources(packagePath);

            if(resources.hasMoreElements()) {
                URL packgeUrl =resources.nextElement();
                // The file part of a URL can be percent-encoded, so it is decoded before a File is
                // built from it.
                File packgeFile = new File(URLDecoder.decode(packgeUrl.getFile(), "UTF-8"));
                File[] ff=packgeFile.listFiles();
                for(int i=0;i<ff.length;i++) {
                    if(ff[i].getName().indexOf("Fs_")==0) {
                        // The class name is the package plus the file name with its class-file
                        // suffix taken off by replaceAll.
                        FieldStruct.putCls(Class.forName("com.calmeto.dev.fs."+ff[i].getName().replaceAll(".class","")));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /***
     * 合并多个数组
     */
    public static byte[] byteMergerAll(byte[]... values) {
        // Total length first, then each array is copied in order right after the previous one:
        // [1,2] and [3] give [1,2,3]. No arguments give an empty array, and a null element throws
        // NullPointerException.
        int lengthByte = 0;
        for (int i = 0; i < values.length; i++) {
            lengthByte += values[i].length;
        }
        byte[] allBytes = new byte[lengthByte];
        int countLength = 0;
        for (int i = 0; i < values.length; i++) {
            byte[] b = values[i];
            System.arraycopy(b, 0, allBytes, countLength, b.length);
            countLength += b.length;
        }
        return allBytes;
    }

    /**
     * 获取当前App的AppName
     */
    public static String getApplicationName(Context context) {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = context.getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        String applicationName = (String) packageManager.getApplicationLabel(applicationInfo);
        return applicationName;
    }

    /**
     * [获取应用程序版本versionCode]
     *
     * @return 当前应用的versionCode
     */
    public static long getAppVersionCode(Context context) {
        long versionCode = 0;
        try {
            // ---get the package info---
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // On Android P and later the long version code is read; on older versions the int
            // versionCode field is read. Returns 0 if the package is not found.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = pi.getLongVersionCode();
            } else {
                versionCode = pi.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return versionCode;
    }

    /**
     * [获取应用程序版本名称](1.0.1)
     *
     * @return 当前应用的版本名称
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            // Returns "" only when the package is not found. Otherwise it returns whatever
            // versionName holds.
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("", e.getMessage());
        }
        return versionName;
    }

    /**
     * 判断是否到了需要更新的版本号
     */
    public static boolean needUpdate(String[] current, String[] latest) {
        // Compares four numeric parts in order, and the first part that differs decides. For
        // example, current {1,2,3,4} and latest {1,2,4,0} have equal first and second parts and 3
        // < 4, so the result is true. Equal arrays give false. A later part is read only when all
        // earlier parts are equal, and a non-numeric part throws NumberFormatException.
        return (Integer.valueOf(current[0]) < Integer
                .valueOf(latest[0]))
                || (Integer.valueOf(current[0]).equals(Integer
                .valueOf(latest[0]))) && ((Integer
                .valueOf(current[1]) < Integer
                .valueOf(latest[1])))
                || (Integer.valueOf(current[0]).equals(Integer
                .valueOf(latest[0]))
                && Integer.valueOf(current[1]).equals(Integer
                .valueOf(latest[1])) && (Integer
                .valueOf(current[2]) < Integer
                .valueOf(latest[2])))
                || (Integer.valueOf(current[0]).equals(Integer
                .valueOf(latest[0]))
                && Integer.valueOf(current[1]).equals(Integer
                .valueOf(latest[1])) && Integer
                .valueOf(current[2]).equals(Integer
                .valueOf(latest[2]))) && (Integer
                .valueOf(current[3]) < Integer
                .valueOf(latest[3]));
    }

    /**
     * 加载货币数组
     */
    public static List<String> getCurrencyList(Context context, int strings) {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(context.getResources().getStringArray(strings));
    }

    /**
     * 加载货币数组
     */
    public static void initCurrencyDialog(Context context, List<String> listCurrency, String confirm, TextView textView, ImageView imageView, int defaultIndex, BottomSelectPop.PositionListener positionListener) {
        // The ImageView stays selected while the popup is open. Dismiss, cancel and selection each
        // clear it.
        imageView.setSelected(true);
        // The last entry whose text contains the TextView's trimmed text wins. If the TextView is
        // empty, every entry matches, so the last index is chosen.
        int index = defaultIndex;
        for (int i = 0; i < listCurrency.size(); i++) {
            if (listCurrency.get(i).contains(textView.getText().toString().trim())) {
                index = i;
            }
        }
        List<BottomSelectInfo> list = new ArrayList<>();
        for (int i = 0; i < listCurrency.size(); i++) {
            // Every entry starts unselected; which one is preselected comes only from index.
            list.add(new BottomSelectInfo(listCurrency.get(i), false));
        }
        BottomSelectPop mPopup = new BottomSelectPop(context, list, confirm, index, null, true);
        new XPopup.Builder(context).isDestroyOnDismiss(true).enableDrag(false).setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated(BasePopupView popupView) {
            }

            @Override
            public void onShow(BasePopupView popupView) {
            }

            @Override
            public void onDismiss(BasePopupView popupView) {
                imageView.setSelected(false);
            }

            @Override
            public boolean onBackPressed(BasePopupView popupView) {
                return false;
            }

            @Override
            public void beforeShow(BasePopupView popupView) {
            }

            @Override
            public void beforeDismiss(BasePopupView popupView) {
            }

            @Override
            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
            }

            @Override
            public void onClickOutside(BasePopupView popupView) {
            }

            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

            }
        }).asCustom(mPopup).show();

        mPopup.setCancelListener(() -> {
            imageView.setSelected(false);
        });

        mPopup.setPositionListener(positionListener);
        mPopup.setSingleSelectListener(position -> {
            // An entry with "(" shows only its symbol: "Dollar($)" shows "$". Any other entry is
            // shown whole.
            textView.setText(listCurrency.get(position).contains("(") ? getCurrencySymbol(listCurrency.get(position)) : listCurrency.get(position));
            imageView.setSelected(false);
        });
    }


    /**
     * 加载项目数组
     */
    public static void initProjectDialog(Context context, List<BottomSelectInfo> listProject, String title, TextView textView, ImageView imageView, int defaultIndex, BottomSelectPop.PositionListener positionListener) {
        imageView.setSelected(true);
        // defaultIndex is passed straight to the popup, and no text matching is done here.
        BottomSelectPop mPopup = new BottomSelectPop(context, listProject, title, defaultIndex, null, true);
        new XPopup.Builder(context).isDestroyOnDismiss(true).enableDrag(false).setPopupCallback(new XPopupCallback() {
            @Override
            public void onCreated(BasePopupView popupView) {
            }

            @Override
            public void onShow(BasePopupView popupView) {
            }

            @Override
            public void onDismiss(BasePopupView popupView) {
                imageView.setSelected(false);
            }

            @Override
            public boolean onBackPressed(BasePopupView popupView) {
                return false;
            }

            @Override
            public void beforeShow(BasePopupView popupView) {
            }

            @Override
            public void beforeDismiss(BasePopupView popupView) {
            }

            @Override
            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {
            }

            @Override
            public void onClickOutside(BasePopupView popupView) {
            }

            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

            }
        }).asCustom(mPopup).show();

        mPopup.setCancelListener(() -> {
            imageView.setSelected(false);
        });
        mPopup.setPositionListener(positionListener);
        mPopup.setSingleSelectListener(position -> {
            // With a null or empty list, a selection only clears the ImageView.
            if (listProject != null && listProject.size() != 0) {
                textView.setText(listProject.get(position).getTitle());
            }
            imageView.setSelected(false);
        });
    }


    public static String getCurrencyName(String currency) {
        // "Dollar($)" gives "Dollar"; text without "(" is returned whole.
        return currency.split("\\(")[0];
    }

    public static String getCurrencySymbol(String currency) {
        // "Dollar($)" gives "$". Text without "(" throws ArrayIndexOutOfBoundsException, which is
        // why initCurrencyDialog checks for "(" first.
        return currency.split("\\(")[1].split("\\)")[0];
    }

    /**
     * 向左/向右旋转
     */
    public static void setAnimationRote(View view) {
        if (view != null) {
            // Each call turns the view the other way, over 500 ms, between 0 and 360 degrees.
            // Because isChange is static, a call on one view sets the direction for the next call
            // on any view.
            if (isChange) {
                isChange = false;
                view.animate().setDuration(500).rotation(0).start();
            } else {
                isChange = true;
                view.animate().setDuration(500).rotation(360).start();
            }
        }
    }

    /**
     * 判断经纬度是否在有效范围内
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public static boolean isCheckLatLon(double latitude, double longitude) {
        boolean result = true;
        // Both bounds are inclusive: (90, 180) is valid and (90.5, 0) is not.
        if (latitude < -90 || latitude > 90) {
            result = false;
        }
        if (longitude < -180 || longitude > 180) {
            result = false;
        }
        return result;
    }

    /**
     * 国际化单位
     *
     * @param money 扔进去的原始数据
     */
    public static String moneyConversion(Context context, String money) {
        if (!TextUtils.isEmpty(money)) {
            // The fraction is dropped before the thresholds are checked. Non-numeric text throws
            // NumberFormatException.
            Long moneyLong = Double.valueOf(money).longValue();
            if (moneyLong >= 100000000) {
                // For example, "123456789" gives 1.2345679 as a float, formatted "1.23", which
                // then goes through subZeroAndDot and gets the hundred_million string added.
                return StringUtils.subZeroAndDot(String.format("%.2f", (float) moneyLong / 100000000)) + context.getString(R.string.hundred_million);
            } else if (moneyLong >= 10000000) {
                return StringUtils.subZeroAndDot(String.format("%.2f", (float) moneyLong / 10000000)) + context.getString(R.string.tens_of_millions);
            } else if (moneyLong >= 10000) {
                // For example, "25000" gives 2.5, formatted "2.50", which then goes through
                // subZeroAndDot and gets the ten_thousand string added.
                return StringUtils.subZeroAndDot(String.format("%.2f", (float) moneyLong / 10000)) + context.getString(R.string.ten_thousand);
            }
        }
        // Empty or null input, and amounts under 10000, come here with the original string,
        // decimals included.
        return StringUtils.subZeroAndDot(money);
    }

    public static ArrayList<BtParseInfo> listDeduplication(ArrayList<BtParseInfo> list) {
        if (!EmptyUtil.isEmpty(list)) {
            // Removes entries in place, keeping the first entry for each LocalPN, and returns the
            // same list it was given.
            for (int i = 0; i < list.size(); i++) {
                // j runs backwards so that removing index j does not shift entries still to be
                // checked. A later entry with a null LocalPN throws NullPointerException.
                for (int j = list.size() - 1; j > i; j--) {
                    if (list.get(j).getLocalPN().equals(list.get(i).getLocalPN())) {
                        list.remove(j);
                    }
                }
            }

        }
        return list;
    }

    /** Takes off the text watcher that addTextWatcher put on a recycled row's input field. */
    public static void removeTextWatcher(EditText editText) {
        // The watcher is stored under the R.id.et_input tag key.
        Object old = editText.getTag(R.id.et_input);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
    }

    /** Adds watcher to a recycled row's input field and keeps it there, so the next bind can take it off. */
    public static void addTextWatcher(EditText editText, TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
        // The tag holds only the latest watcher, so removeTextWatcher must run before each add, or
        // earlier watchers stay attached and can no longer be found.
        editText.setTag(R.id.et_input, watcher);
    }
}
