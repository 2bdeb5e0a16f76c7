package com.selritec.device.interfaces.callBack;

/**
 * Command implements this with ByteArray, and Mirror keeps a list of them.
 */
public interface DataCallBack<T> {

    void onCallBack(T data);
}
