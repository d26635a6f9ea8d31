/*
 * Holds one photo attached to a survey entry, with every value, times and validity flag included,
 * kept as a String. Instances sit in the photo list of KA_KGBVSUrvayEntry, so they are written and
 * read by its Gson helpers, which use the field names as JSON keys.
 */
package com.zennelio.NewKGBVAwasthapnaye.Entity;

import java.io.Serializable;

public class KA_KGBVAEntryPhoto implements Serializable {


  /**
   * Renaming any of these public fields changes the JSON key Gson reads or writes for it, so
   * existing JSON would no longer map onto it.
   */
  public String KGBVAPhoto_NewKayalpEntryID;
  public String KGBVAPhoto_Path;
  public String  KGBVAPhoto_ClickedAt;
  public String KGBVAPhoto_IndicatorID;
  /**
   * Validity and times are plain text, so no format is checked here; callers decide what they
   * hold.
   */
  public String  KGBVAPhoto_IsValid;
  public String getKGBVAPhoto_ID() {
    return KGBVAPhoto_ID;
  }

  public void setKGBVAPhoto_ID(String KGBVAPhoto_ID) {
    this.KGBVAPhoto_ID = KGBVAPhoto_ID;
  }

  public String getKGBVAPhoto_FileName() {
    return KGBVAPhoto_FileName;
  }

  public void setKGBVAPhoto_FileName(String KGBVAPhoto_FileName) {
    this.KGBVAPhoto_FileName = KGBVAPhoto_FileName;
  }

  /**
   * These fields sit after their accessors but are serialized like the others.
   */
  public String  KGBVAPhoto_FileName;
  public String KGBVAPhoto_UploadedOn;
  public String KGBVAPhoto_ID;

  public String getKGBVAPhoto_NewKayalpEntryID() {
    return KGBVAPhoto_NewKayalpEntryID;
  }



  public void setKGBVAPhoto_NewKayalpEntryID(String KGBVAPhoto_NewKayalpEntryID) {
    this.KGBVAPhoto_NewKayalpEntryID = KGBVAPhoto_NewKayalpEntryID;
  }

  public String getKGBVAPhoto_IndicatorID() {
    return KGBVAPhoto_IndicatorID;
  }

  public void setKGBVAPhoto_IndicatorID(String KGBVAPhoto_IndicatorID) {
    this.KGBVAPhoto_IndicatorID = KGBVAPhoto_IndicatorID;
  }

  public String getKGBVAPhoto_Path() {
    return KGBVAPhoto_Path;
  }

  public void setKGBVAPhoto_Path(String KGBVAPhoto_Path) {
    this.KGBVAPhoto_Path = KGBVAPhoto_Path;
  }

  public String getKGBVAPhoto_ClickedAt() {
    return KGBVAPhoto_ClickedAt;
  }

  public void setKGBVAPhoto_ClickedAt(String KGBVAPhoto_ClickedAt) {
    this.KGBVAPhoto_ClickedAt = KGBVAPhoto_ClickedAt;
  }

  public String getKGBVAPhoto_UploadedOn() {
    return KGBVAPhoto_UploadedOn;
  }

  public void setKGBVAPhoto_UploadedOn(String KGBVAPhoto_UploadedOn) {
    this.KGBVAPhoto_UploadedOn = KGBVAPhoto_UploadedOn;
  }

  public String getKGBVAPhoto_IsValid() {
    return KGBVAPhoto_IsValid;
  }

  public void setKGBVAPhoto_IsValid(String KGBVAPhoto_IsValid) {
    this.KGBVAPhoto_IsValid = KGBVAPhoto_IsValid;
  }
}
