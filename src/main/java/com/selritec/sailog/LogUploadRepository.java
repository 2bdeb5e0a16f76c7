/*
 * Uploads a list of log files under a name and type, and reports the result through Callback.
 */
package com.selritec.sailog;

import java.io.File;
import java.util.List;

public interface LogUploadRepository {


  interface Callback{

    void success();

    void error();
  }

  void updateLog(List<File> logFiles,String fileName, String type, Callback callback);

}
