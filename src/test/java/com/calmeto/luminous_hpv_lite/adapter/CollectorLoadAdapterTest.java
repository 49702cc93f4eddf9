/*
 * Checks that CollectorLoadAdapter fully resets a recycled row. One view holder is bound first to
 * a taken address and then to a free one, and its text colour, icon and divider must all show the
 * free look. The adapter sits in a five-column grid inside a plain Robolectric activity, so its
 * rows have a parent and can resolve resources.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.luminous_hpv_lite.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selrivia.datalibrary.LoadTagInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The collector's load addresses in its popup: an address with a device (isTrue) looks taken, a free one selectable. */
@RunWith(RobolectricTestRunner.class)
public class CollectorLoadAdapterTest {

    @Test
    public void aRowShownForATakenAddressLooksFreeWhenReusedForAFreeOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Address 1 has a device (true) and address 2 has none. Binding position 0 and then 1
        // therefore sets every taken-state view before the free state must undo it.
        CollectorLoadAdapter adapter = new CollectorLoadAdapter(new ArrayList<>(Arrays.asList(new LoadTagInfo(1, true), new LoadTagInfo(2, false))));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 5));
        list.setAdapter(adapter);
        // the row that showed address 1 is scrolled out and bound to address 2
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);
        // All three views are checked, because a bind that resets only some of them would leave
        // the row half taken.
        assertEquals(Color.parseColor("#818283"), ((TextView) row.getView(R.id.link_num)).getCurrentTextColor());
        assertEquals(activity.getDrawable(R.drawable.collector_link_yes).getConstantState(), row.getView(R.id.link_icon).getBackground().getConstantState());
        assertEquals(activity.getColor(R.color.background), ((ColorDrawable) row.getView(R.id.link_liner).getBackground()).getColor());
    }
}
