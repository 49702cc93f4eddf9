/*
 * Checks data beans at the boundaries the app passes them through: Gson parsing of a reply
 * envelope into BaseInfo, Java serialization of LoginInfo, re-parsing of an untyped data field,
 * and Parcelable extras in an Intent.
 */
package com.selrivia.datalibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrivia.datalibrary.TdpVo.InstructionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@RunWith(RobolectricTestRunner.class)
public class DataBeansTest {

    /** The login envelope parses into BaseInfo<LoginInfo>, and LoginInfo survives being stored as an object. */
    @Test
    public void loginEnvelopeParsesAndLoginInfoIsStoredAsObject() throws Exception {
        String json = "{\"code\":0,\"message\":\"ok\",\"data\":{\"userId\":\"42\",\"token\":\"tk\",\"secret\":\"sc\",\"account\":\"owner\"}}";
        // The TypeToken keeps the LoginInfo type argument, so Gson parses data as LoginInfo rather
        // than as a map.
        BaseInfo<LoginInfo> info = new Gson().fromJson(json, new TypeToken<BaseInfo<LoginInfo>>() {}.getType());
        assertEquals(0, info.code);

        // A Java serialization round trip: writeObject throws NotSerializableException unless
        // LoginInfo and its fields are serializable.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(info.data);
        }
        LoginInfo back = (LoginInfo) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("42", back.userId);
        assertEquals("tk", back.token);
        assertEquals("sc", back.secret);
        assertEquals("owner", back.account);
    }

    /** MicroInverterActivity re-parses the untyped data of a raw BaseInfo into InstructionInfo. */
    @Test
    public void instructionInfoReparsedFromUntypedData() {
        Gson gson = new Gson();
        // With the raw BaseInfo type, Gson parses data as a generic map of the JSON, with numbers
        // read as doubles.
        BaseInfo baseInfo = gson.fromJson("{\"code\":0,\"data\":{\"mesh\":true,\"nodeCount\":3}}", BaseInfo.class);
        // Writing that map back to JSON and parsing it into InstructionInfo gives the typed bean.
        InstructionInfo listData = gson.fromJson(gson.toJson(baseInfo.data), InstructionInfo.class);
        assertTrue(listData.isMesh());
        // nodeCount is read through doubleValue and cast to int, so the 3 in the JSON compares as
        // 3.
        assertEquals(3, (int) listData.getNodeCount().doubleValue());
    }

    /** Items handed to the detail screens as Parcelable extras come back with every field. */
    @Test
    public void itemsSurviveParcelableExtras() {
        DeviceInfo.ItemsBean device = new DeviceInfo.ItemsBean();
        device.deviceName = "inv";
        device.pn = "PN1";
        device.sn = "SN1";
        device.devaddr = 3;
        device.devcode = 512;
        device.deviceAlarmStatus = 2;
        // The warning is parsed from JSON rather than set field by field.
        WarningInfo.ItemsBean warning = new Gson().fromJson(
                "{\"id\":\"7\",\"sn\":\"SN1\",\"code\":\"E01\",\"level\":2,\"handle\":true}", WarningInfo.ItemsBean.class);

        Intent intent = new Intent().putExtra("DeviceData", device).putExtra("wrinigData", warning);
        // The Intent is written to a Parcel, the position is rewound to 0 and the Intent is read
        // back, the same marshalling extras go through between screens.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent back = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The class loader lets getParcelableExtra find the bean classes when it unmarshals the
        // extras.
        back.setExtrasClassLoader(getClass().getClassLoader());

        DeviceInfo.ItemsBean d = back.getParcelableExtra("DeviceData");
        assertEquals("inv", d.deviceName);
        assertEquals("PN1", d.pn);
        assertEquals("SN1", d.sn);
        assertEquals(3, d.devaddr);
        assertEquals(512, d.devcode);
        assertEquals(2, d.deviceAlarmStatus);
        WarningInfo.ItemsBean w = back.getParcelableExtra("wrinigData");
        assertEquals("E01", w.code);
        assertEquals(2, w.level);
        assertTrue(w.handle);
    }
}
