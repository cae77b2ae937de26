/*
 * Holds four string arguments for a destination, title, filter, tip and type, in a raw HashMap
 * keyed by name. fromBundle requires only tip. title and filter default to the string "true" and
 * type defaults to "DB_SELECT", and toBundle applies the same three defaults when it writes the
 * map back. equals and hashCode compare the maps, and toString reads through the getters.
 */
package com.melnoro.work.overtime.record.ui.davdata;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the destination, read from and written to its Bundle. Required: tip; fromBundle throws for the first one missing.
 */
public class DavDataListSelectFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private DavDataListSelectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public DavDataListSelectFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DavDataListSelectFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DavDataListSelectFragmentArgs __result = new DavDataListSelectFragmentArgs();
    bundle.setClassLoader(DavDataListSelectFragmentArgs.class.getClassLoader());
    // The defaults are filled before the tip check, but a missing tip throws and the partly filled
    // instance is discarded.
    if (bundle.containsKey("title")) {
      __result.arguments.put("title", bundle.getString("title"));
    } else {
      // title falls back to the string "true", the same default as filter. A Bundle that holds
      // title as null keeps the null.
      __result.arguments.put("title", "true");
    }
    if (bundle.containsKey("filter")) {
      __result.arguments.put("filter", bundle.getString("filter"));
    } else {
      __result.arguments.put("filter", "true");
    }
    if (bundle.containsKey("tip")) {
      __result.arguments.put("tip", bundle.getString("tip"));
    } else {
      throw new IllegalArgumentException("Required argument \"tip\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("type")) {
      __result.arguments.put("type", bundle.getString("type"));
    } else {
      // getType returns "DB_SELECT" for a Bundle that never set type, and toBundle below writes
      // the same default, so a round trip keeps it.
      __result.arguments.put("type", "DB_SELECT");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getFilter() {
    return (String) arguments.get("filter");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTip() {
    return (String) arguments.get("tip");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getType() {
    return (String) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      __result.putString("title", (String) arguments.get("title"));
    } else {
      __result.putString("title", "true");
    }
    if (arguments.containsKey("filter")) {
      __result.putString("filter", (String) arguments.get("filter"));
    } else {
      __result.putString("filter", "true");
    }
    // tip is copied only when present. Unlike the other three keys it has no default, so a Bundle
    // from an instance without tip fails fromBundle.
    if (arguments.containsKey("tip")) {
      __result.putString("tip", (String) arguments.get("tip"));
    }
    if (arguments.containsKey("type")) {
      __result.putString("type", (String) arguments.get("type"));
    } else {
      __result.putString("type", "DB_SELECT");
    }
    return __result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    // The maps are compared directly. An instance from the public constructor that lacks type is
    // not equal to one from fromBundle holding type "DB_SELECT", though their Bundles match.
    return arguments.equals(((DavDataListSelectFragmentArgs) o).arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "DavDataListSelectFragmentArgs{"
        + "title=" + getTitle() + ", filter=" + getFilter() + ", tip=" + getTip() + ", type=" + getType()
        + "}";
  }
}
