/*
 * Logs an uncaught exception to Logcat and Timber with the thread name, waits two seconds, then
 * kills the current process.
 */
package com.selritec.sailog;

import android.os.Process;
import android.util.Log;

import timber.log.Timber;

public class SaiUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

  private static final String TAG = "UncaughtHandler";

  @Override
  public void uncaughtException(Thread t, Throwable e) {
    Log.e(TAG, "uncaughtException begin",e);
    Timber.e(e,"%s,Exception",t.getName());
    try {
      //休眠两秒钟后再结束进程
      Thread.sleep(2000);
    } catch (InterruptedException ex) {
      // If the sleep is interrupted, the trace is printed and the process is still killed.
      ex.printStackTrace();
    }
    Log.e(TAG, "uncaughtException end");
    Process.killProcess(Process.myPid());
  }
}
