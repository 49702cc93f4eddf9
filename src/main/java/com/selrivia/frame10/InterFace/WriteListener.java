/*
 * Callbacks for a write; success carries a state, a length and bytes.
 */
package com.selrivia.frame10.InterFace;

/**
 * 写数据结果
 */
public interface WriteListener {
    void writeSuccess(int state, int length, byte[] value);
    void writeFailure();
}
