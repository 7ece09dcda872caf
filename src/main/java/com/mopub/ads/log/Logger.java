/*
 * Debug-only logging helpers over android.util.Log: every write is skipped unless
 * AdConfig.debugEnabled is set. The exception helpers prefix the message with the caller's file,
 * line and method, and errorCodeToString names the codes 0 to 3.
 */
package com.mopub.ads.log;

import android.util.Log;

import com.mopub.ads.api.AdConfig;
import com.mopub.ads.util.StringUtils;

public class Logger {
  public static String errorCodeToString(int code) {
    switch (code) {
      case 0:
        return "ERROR_CODE_INTERNAL_ERROR";
      case 1:
        return "ERROR_CODE_INVALID_REQUEST";
      case 2:
        return "ERROR_CODE_NETWORK_ERROR";
      case 3:
        return "ERROR_CODE_NO_FILL";
      default:
        // Any other code is shown with its number, e.g. 7 gives "Error_Valid_Code(7)".
        return "Error_Valid_Code(" + code + ")";
    }
  }

  public static void logException(Exception e) {
    if (AdConfig.debugEnabled) {
      if (e != null) {
        // Depth 2 skips getCallerInfo and this method, pointing at whoever logged.
        Logger.logError("error", CallerInfo.getCallerInfo(2) + e.getMessage());
      } else {
        Logger.logError("error", "");
      }

    }
  }

  public static void logExceptionWithTag(String tag, Exception e) {
    if (AdConfig.debugEnabled) {
      String msg = "";
      if (e != null) {
        // A null or empty tag falls back to "error"; a null exception logs an empty message.
        tag = StringUtils.isNullOrEmpty(tag) ? "error" : tag;
        msg = CallerInfo.getCallerInfo(2) + e.getMessage();
      } else {
        tag = StringUtils.isNullOrEmpty(tag) ? "error" : tag;
      }
      Logger.logError(tag, msg);
    }
  }

  public static void logDebug(String tag, String msg) {
    if (AdConfig.debugEnabled) {
      Log.d(tag, msg);
    }
  }

  public static void logError(String tag, String msg) {
    if (AdConfig.debugEnabled) {
      Log.e(tag, msg);
    }
  }
}
