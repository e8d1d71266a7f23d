package com.torrerix.component.data;

import java.io.Serializable;

/** Style payload that the page hands to every widget as its data JSON: theme colour and background. */
public class BaseJsonViewData implements Serializable {
  private String themeColor = "#3F51B5";
  private String bgImgUrl = "";
  private String bgColorStart = "";
  private String bgColorEnd = "";

  public String getThemeColor() {
    return themeColor;
  }

  public String getBgImgUrl() {
    return bgImgUrl;
  }

  public String getBgColorStart() {
    return bgColorStart;
  }

  public String getBgColorEnd() {
    return bgColorEnd;
  }
}
