package com.example.mypicker;

/**
 * Told the index of the row a LoopView settles on after the user scrolls it.
 */
public interface LoopListener {
    void onItemSelect(int item);
}
