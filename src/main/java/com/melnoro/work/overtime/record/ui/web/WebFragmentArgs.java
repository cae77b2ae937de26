/*
 * Holds three required string arguments, a title, a link url and a content text, in a map keyed by
 * name, and converts between that map and a Bundle. fromBundle rejects a bundle that lacks any of
 * the keys, toBundle writes back only the keys the map holds, and the getters, equals, hashCode
 * and toString all read the same map.
 */
package com.melnoro.work.overtime.record.ui.web;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  private WebFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WebFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WebFragmentArgs __result = new WebFragmentArgs();
    bundle.setClassLoader(WebFragmentArgs.class.getClassLoader());
    // Keys are checked in the order title, linkUrl, content, so the exception names the first one
    // missing; a key present with a null value passes and stores null.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.values.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("linkUrl")) {
      String linkUrl;
      linkUrl = bundle.getString("linkUrl");
      __result.values.put("linkUrl", linkUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"linkUrl\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("content")) {
      String content;
      content = bundle.getString("content");
      __result.values.put("content", content);
    } else {
      throw new IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getContent() {
    return (String) values.get("content");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getLinkUrl() {
    return (String) values.get("linkUrl");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    return (String) values.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Keys absent from the map are left out rather than written as null, so a toBundle result from
    // a map lacking a key makes fromBundle throw for that key.
    Bundle __result = new Bundle();
    if (values.containsKey("title")) {
      String title = (String) values.get("title");
      __result.putString("title", title);
    }
    if (values.containsKey("linkUrl")) {
      String linkUrl = (String) values.get("linkUrl");
      __result.putString("linkUrl", linkUrl);
    }
    if (values.containsKey("content")) {
      String content = (String) values.get("content");
      __result.putString("content", content);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    WebFragmentArgs that = (WebFragmentArgs) o;
    // A missing key and a key mapped to null both read as null through the getters, and only this
    // containsKey check tells them apart.
    if (values.containsKey("title") != that.values.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (values.containsKey("linkUrl") != that.values.containsKey("linkUrl")) {
      return false;
    }
    if (getLinkUrl() != null ? !getLinkUrl().equals(that.getLinkUrl()) : that.getLinkUrl() != null) {
      return false;
    }
    if (values.containsKey("content") != that.values.containsKey("content")) {
      return false;
    }
    if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With all three values null the result goes 1, 31, 961, 29791; key presence is not hashed,
    // and equal instances share it anyway.
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getLinkUrl() != null ? getLinkUrl().hashCode() : 0);
    result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebFragmentArgs{"
        + "title=" + getTitle()
        + ", linkUrl=" + getLinkUrl()
        + ", content=" + getContent()
        + "}";
  }

  /**
   * Copies the given map without checking keys or types, so a wrongly typed entry fails with
   * ClassCastException only when a getter casts it.
   */
  @SuppressWarnings("unchecked")
  public WebFragmentArgs(HashMap argumentsMap) {
    values.putAll(argumentsMap);
  }
}
