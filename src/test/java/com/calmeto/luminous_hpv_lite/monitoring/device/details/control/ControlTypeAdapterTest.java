/*
 * Checks that the single and group control adapters turn a multi-select row's read value, given as
 * item positions, into the items' keys, and keep that result when the same row is bound a second
 * time. Each test puts one row into the shared rows list and hands the list to an adapter. It then
 * lays out a RecyclerView, notifies a change on position 0 and lays it out again. Last, it checks
 * the row's value and, for the single adapter, its shown text.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.control.group.GroupControlTypeAdapter;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.control.single.SingleControlTypeAdapter;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.control.single.SingleControleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The option rows of the single and the group control screens, bound again whenever a read or send reply refreshes
 * them; a row's value is what Send writes.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlTypeAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<SingleControleBean.ControleOptions> rows = new ArrayList<>();

    @Test
    public void singleControlMultiSelectKeepsTheReadPicksWhenBoundAgain() {
        // The read value "0,2" picks positions 0 and 2, so the expected value joins keys "1" and
        // "4" as "1,4", and the text joins the names Grid and Generator.
        SingleControleBean.ControleOptions modes = modes("1", "2", "4");
        RecyclerView list = boundTwice(new SingleControlTypeAdapter(activity, rows));
        assertEquals("1,4", modes.getValue());
        assertEquals("Grid,Generator", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_input)).getText().toString());
    }

    @Test
    public void groupControlMultiSelectKeepsTheReadPicksWhenBoundAgain() {
        // Word keys give the same picks, "grid,gen", which holds only if the second bind leaves
        // the already converted keys alone.
        SingleControleBean.ControleOptions modes = modes("grid", "battery", "gen");
        boundTwice(new GroupControlTypeAdapter(activity, rows));
        assertEquals("grid,gen", modes.getValue());
    }

    /** A multi-select row of three modes, whose device read picks the first and the third by their positions. */
    private SingleControleBean.ControleOptions modes(String... keys) {
        SingleControleBean.ControleOptions modes = new SingleControleBean.ControleOptions();
        modes.setControlName("Work modes");
        modes.setDataType("5");
        List<SingleControleBean.Options> items = new ArrayList<>();
        String[] names = {"Grid", "Battery", "Generator"};
        // Keys and names pair by index, so more than three keys would run past the names array.
        for (int i = 0; i < keys.length; i++) {
            SingleControleBean.Options item = new SingleControleBean.Options();
            item.setKey(keys[i]);
            item.setVal(names[i]);
            items.add(item);
        }
        modes.setItem(items);
        modes.setValue("0,2");
        // The row goes into rows before the adapter is built, so it sits at position 0, the
        // position the second bind refreshes.
        rows.add(modes);
        return modes;
    }

    private RecyclerView boundTwice(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        layout(list);
        // A later reply in the same group binds the row again.
        adapter.notifyItemChanged(0);
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        // A zero measure spec followed by a fixed 1080 by 2000 layout makes the RecyclerView
        // create and bind its rows, so the adapter's bind code runs.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
    }
}
