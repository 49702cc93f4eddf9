package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.single;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.luminous_hpv_lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The option rows of the single control screen, bound again whenever a read or send reply refreshes the group. */
@RunWith(RobolectricTestRunner.class)
public class SingleControlTypeAdapterTest {

    @Test
    public void multiSelectKeepsTheReadPicksWhenBoundAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SingleControleBean.ControleOptions modes = new SingleControleBean.ControleOptions();
        modes.setControlName("Work modes");
        modes.setDataType("5");
        List<SingleControleBean.Options> items = new ArrayList<>();
        String[][] options = {{"1", "Grid"}, {"2", "Battery"}, {"4", "Generator"}};
        for (String[] o : options) {
            SingleControleBean.Options item = new SingleControleBean.Options();
            item.setKey(o[0]);
            item.setVal(o[1]);
            items.add(item);
        }
        modes.setItem(items);
        // The device's read reply picks the first and third modes by their positions.
        modes.setValue("0,2");
        List<SingleControleBean.ControleOptions> rows = new ArrayList<>();
        rows.add(modes);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        SingleControlTypeAdapter adapter = new SingleControlTypeAdapter(activity, rows);
        list.setAdapter(adapter);
        layout(list);
        assertEquals("1,4", modes.getValue());

        // A later reply in the same group binds the row again.
        adapter.notifyItemChanged(0);
        layout(list);
        assertEquals("1,4", modes.getValue());
        assertEquals("Grid,Generator", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_input)).getText().toString());
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
    }
}
