// Stand-in for countrypicker's com.sahooz.library.countrypicker.LetterHolder: the holder of a letter header row,
// whose view is the header's TextView.
package com.sahooz.library.countrypicker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class LetterHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public LetterHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView;
    }
}
