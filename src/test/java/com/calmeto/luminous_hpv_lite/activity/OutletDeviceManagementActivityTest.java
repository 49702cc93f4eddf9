package com.calmeto.luminous_hpv_lite.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.testsupport.CloudStandInTest;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.testsupport.Await;
import com.selrivia.datalibrary.SmartSocketInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

/** A socket renamed in socket management is saved under its gateway's pn and order (208). */
@RunWith(RobolectricTestRunner.class)
public class OutletDeviceManagementActivityTest extends CloudStandInTest {
    @Test
    public void renamedSocketIsSaved() throws Exception {
        ArrayList<SmartSocketInfo.socketBean> sockets = new ArrayList<>();
        SmartSocketInfo.socketBean socket = new SmartSocketInfo.socketBean();
        socket.socketName = "Kitchen socket";
        socket.order = 1.0;
        socket.index = 1.0;
        socket.status = true;
        socket.off = false;
        socket.address = "0002";
        sockets.add(socket);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutletDeviceManagementActivity.class)
                .putExtra("socketBean", sockets).putExtra("pn", "W0012345678901").putExtra("sn", "SN0000000001")
                .putExtra("devcode", 2451).putExtra("devaddr", 1);
        OutletDeviceManagementActivity activity = Robolectric.buildActivity(OutletDeviceManagementActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Waits for the row to be laid out, because getChildAt(0) below needs a view.
        Await.until(() -> list.getChildCount() > 0);

        list.getChildAt(0).findViewById(R.id.iv_edit).performClick();
        // Idling lets the edit dialog show before it is looked up as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.popup_edit)).setText("Coffee machine");
        dialog.findViewById(R.id.tv_confirm).performClick();
        Await.until(() -> cloud.find("sockets", "socketName", "Coffee machine") != null);
        // The saved record keeps the socket's order of 1.
        assertEquals(1, cloud.find("sockets", "socketName", "Coffee machine").get("order").getAsInt());
    }
}
