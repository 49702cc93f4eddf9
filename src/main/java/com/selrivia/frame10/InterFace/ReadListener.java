/*
 * Callbacks for a read, delivering the bytes on success or signalling failure.
 */
package com.selrivia.frame10.InterFace;

/**
 * 读数据结果
 */
public interface ReadListener {
    void readSuccess(byte[] data);
    void readFailure();
}
