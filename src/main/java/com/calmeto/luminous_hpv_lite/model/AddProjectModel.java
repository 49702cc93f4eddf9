/*
 * Builds project requests keyed by code. Case 12 assembles a nested create-project object, with
 * project, device and attribute parts, from caller inputs plus fixed defaults. Case 11 uploads an
 * image with a SHA-1 signed query, and case 15 updates an existing project through JsonUtil. The
 * signature comes from the private helpers: sha1ToLowerCase hashes the bytes and byte2HexStr
 * renders the digest as hex. Token and secret are read from preferences once in the constructor,
 * and iService is rebound to the current base URL at the start of each getData call.
 */
package com.calmeto.luminous_hpv_lite.model;

import android.content.Context;

import com.selrivia.datalibrary.ItemVo.CreateItemAttributeVo;
import com.selrivia.datalibrary.ItemVo.CreateItemOrAttrVo;
import com.selrivia.datalibrary.ItemVo.CreateItemVo;
import com.selrivia.datalibrary.ItemVo.DeviceDTO;
import com.selrivia.datalibrary.ItemVo.DeviceExtraDTO;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;
import com.selrivia.frame10.frame.IService;
import com.selrivia.frame10.frame.NetManager;
import com.selrivia.frame10.util.JsonUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.security.MessageDigest;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddProjectModel implements ICommonModel {
    private NetManager netManager;
    private IService iService;

    private IService service;

    String token;
    String secret;
    public AddProjectModel() {
        netManager = NetManager.getNetManager();
        // Upload-only service on the image/file base; case 11 is its sole user.
        service = NetManager.getNetService(Constants.IMG_URL + Constants.FILE);
        iService = NetManager.mIService;
        token = SharedPrefrenceUtils.getString(SpConfig.TOKEN);
        secret = SharedPrefrenceUtils.getString(SpConfig.SECRET);
    }

    @Override
    public void getData(Context context, int i, ICommonPresenter icommonPresenter, Object[] objects) {
        iService=NetManager.getNetService(UrlConstant.isUrl());
        switch (i) {
            case 12:
                CreateItemOrAttrVo createItemOrAttrVo=new CreateItemOrAttrVo();
                createItemOrAttrVo.customerCode="000";
                CreateItemVo createItemVo=new CreateItemVo();
                // Case 12 reads objects[0], [2], [3], [4], [6], [7] and [8]. Entries [6] and [7]
                // are cast to Double, so they must be boxed Double values.
                createItemVo.address=(String)objects[0];
                createItemVo.img=(String)objects[2];
                createItemVo.country="中国";
                createItemVo.itemName=(String) objects[3];
                // The project time zone is fixed, while the device extra below takes its timezone
                // from objects[4].
                createItemVo.timeZone=28800;//时区
                createItemVo.lat=(Double) objects[6];
                createItemVo.lng=(Double) objects[7];
                createItemVo.itemBusinessId=4;
                createItemVo.itemType=4;
                createItemVo.businessId=4L;
                // The group comes from the saved parentId preference, falling back to "0" when
                // none is stored.
                String parentId = SharedPrefrenceUtils.getString("parentId", "0");
                createItemVo.itemGroupId=parentId;
                DeviceDTO deviceDTO =new DeviceDTO();
                deviceDTO.pn=(String) objects[8];
                deviceDTO.devaddr=1;
                deviceDTO.devcode=767;
                deviceDTO.baudrate="9600-8-1-0";
                // Device address, code, baud setting and binding flag are fixed, so only the pn
                // comes from the caller.
                deviceDTO.devcodeBind=true;

                CreateItemAttributeVo createItemAttributeVo=new CreateItemAttributeVo();
                // The attribute values below are fixed defaults, not caller input.
                createItemAttributeVo.iiDesignPower=100.00;//装机功率
                createItemAttributeVo.iiDesignPowerUnit="kW";//单位
                createItemAttributeVo.iiInstallDate="2023-01-05 20:07:56";//安装时间
                createItemAttributeVo.iiParallelInDate="2023-01-05 20:07:56";
                createItemAttributeVo.irCurrencyCode="￥";//货币代码
                createItemAttributeVo.irKilowattGeneratingIncome=1.20;//收入
                createItemAttributeVo.erDefCus=0;//预计减排数据
                createItemAttributeVo.erSavingStandardCoal=1.5;//节约标准煤
                createItemAttributeVo.erCarbonDioxideEmission=1.50;//二氧化碳
                createItemAttributeVo.erEqTreePlanting=1.50;//等效植树
                createItemAttributeVo.elecPriceSetting=0;//峰谷设置
                createItemAttributeVo.buyElectricityPrice=BigDecimal.valueOf(1.20);//购入价格
                createItemAttributeVo.sellElectricityPrice=BigDecimal.valueOf(1.20);//卖出价格

                DeviceExtraDTO deviceExtraDTO=new DeviceExtraDTO();
                deviceExtraDTO.address=(String)objects[0];
                deviceExtraDTO.alias="device-01";
                // Concatenation turns the timezone into a string, so a null objects[4] becomes
                // "null".
                deviceExtraDTO.timezone=objects[4]+"";
                deviceExtraDTO.lat=(Double) objects[6];
                deviceExtraDTO.lon=(Double) objects[7];
                deviceExtraDTO.itemBusinessId=4;
                deviceExtraDTO.itemTypeId=4;
                deviceDTO.setExtra(deviceExtraDTO);

                createItemOrAttrVo.setCreateItemvo(createItemVo);
                createItemOrAttrVo.setDeviceDTO(deviceDTO);
                createItemOrAttrVo.setCreateItemAttributeVo(createItemAttributeVo);
                netManager.netWork(iService.NewAddProject(createItemOrAttrVo), icommonPresenter,i);
                break;
            case 11:
                //上传图片
                long salt= System.currentTimeMillis();
                // Salt, secret, token and the action suffix are concatenated and hashed to
                // lowercase hex, and salt and token are repeated in the query.
                String str=salt+secret+token+"&action=saveFile&thumbnail=true";
                String sign = sha1ToLowerCase(str.getBytes());      //sha1 加密
                String url = "?sign=" + sign + "&salt=" +salt + "&token="+token+"&action=saveFile&thumbnail=true";

                File file = (File) objects[0];
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("action", file.getName(), requestFile);
                netManager.netWork(service.UpLoadImage(url, body), icommonPresenter,i);
                break;
            case 15:
                //修改项目
                JsonUtil.add("address",objects[0]);//地址
                JsonUtil.add("createTime",objects[1]);//当前时间
                JsonUtil.add("deviceGroupImage",objects[2]);//图片
                JsonUtil.add("deviceGroupName",objects[3]);//项目名称
                JsonUtil.add("timeZone",objects[4]);//时区
                JsonUtil.add("remark",objects[5]);
                JsonUtil.add("addressLat",objects[7]);//lat
                JsonUtil.add("addressLon",objects[8]);//lon
                RequestBody body1 = JsonUtil.getBody();
                // objects[6] is the project id and must be an Integer; it is passed as a separate
                // argument, not in the body.
                netManager.netWork(iService.upDataProject((int) objects[6], body1), icommonPresenter,i);
                break;
        }
    }

    /**
     * Renders b[offset] through b[offset+len-1] as uppercase hex, two digits per byte. The
     * formatter treats a byte as unsigned, so bytes 0x0A and -1 give "0AFF". A len below 1 returns
     * an empty string.
     */
    private static final String byte2HexStr(byte[] b, int offset, int len) {
        if (len < 1) {
            return "";
        }
        // Output is written through a PrintStream into an in-memory buffer, then read back as one
        // string.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);

        for (int i = offset; i < offset + len; i++) {
            ps.printf("%02X", b[i]);
        }

        return baos.toString();
    }

    /**
     * Returns the SHA-1 digest of source as 40 lowercase hex characters, so a rendered "0AFF..."
     * becomes "0aff...". Returns null if the digest cannot be computed.
     */
    private static final String sha1ToLowerCase(byte[] source) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] bytes = md.digest(source);
            String ret = byte2HexStr(bytes, 0, bytes.length).toLowerCase();
            return ret;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    @Override
    public void getDataWithLoadType(Context context, int i, int i1, ICommonPresenter icommonPresenter, Object[] objects) {

    }
}
