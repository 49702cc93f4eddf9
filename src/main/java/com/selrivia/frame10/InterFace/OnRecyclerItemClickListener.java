/*
 * Declares a callback that receives the position of a clicked item.
 */
package com.selrivia.frame10.InterFace;

public interface OnRecyclerItemClickListener {
    void onItemClick(int position);
}
