/*
 * Maps each data-binding variable name to a fixed int id that binding classes use when they set or
 * notify that variable; the ids count up from 1 in the names' character order, with uppercase
 * names sorting before lowercase ones.
 */
package com.selritec.writing;

public class BR {
  /**
   * Zero is the data-binding id that stands for all variables at once, not for one name.
   */
  public static final int _all = 0;

  public static final int ItemData = 1;

  public static final int abstractContent = 2;

  public static final int appointResultInfo = 3;

  public static final int categoryInfo = 4;

  public static final int choosesBean = 5;

  public static final int healthRecordTarget = 6;

  public static final int healthRecordTranslationItemBean = 7;

  /**
   * Differs from ItemData only in letter case, so the two are separate variables with separate
   * ids.
   */
  public static final int itemData = 8;

  public static final int itemInfo = 9;

  public static final int natResultInfo = 10;

  public static final int notifyInfo = 11;

  public static final int orderBean = 12;

  public static final int payBean = 13;

  public static final int personInfo = 14;

  public static final int qrcodeInfo = 15;

  public static final int recordFile = 16;

  public static final int resultSpeakUser = 17;

  public static final int signResultInfo = 18;

  public static final int subResultInfo = 19;

  public static final int vaccineResultInfo = 20;
}
