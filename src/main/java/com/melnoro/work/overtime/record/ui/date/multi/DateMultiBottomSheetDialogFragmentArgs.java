/*
 * Carries one optional argument, selectedDateTime, which is a serializable ArrayList kept in a raw
 * HashMap keyed by name. fromBundle reads it from a navigation Bundle and toBundle writes it back.
 * equals, hashCode and toString all go through the same map, so two instances are equal exactly
 * when their maps hold equal entries.
 */
package com.melnoro.work.overtime.record.ui.date.multi;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Arguments of the destination, read from and written to its Bundle.
 */
public class DateMultiBottomSheetDialogFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private DateMultiBottomSheetDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public DateMultiBottomSheetDialogFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DateMultiBottomSheetDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DateMultiBottomSheetDialogFragmentArgs __result = new DateMultiBottomSheetDialogFragmentArgs();
    // Set before getSerializable so the Bundle can resolve this app's classes when it unparcels
    // the list.
    bundle.setClassLoader(DateMultiBottomSheetDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("selectedDateTime")) {
      __result.arguments.put("selectedDateTime", (java.util.ArrayList) bundle.getSerializable("selectedDateTime"));
    } else {
      // A missing key is stored as an explicit null, so an instance read from a Bundle always
      // holds the key, and toBundle writes it.
      __result.arguments.put("selectedDateTime", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public java.util.ArrayList getSelectedDateTime() {
    // Returns null both when the key is absent and when null was stored; a value that is not an
    // ArrayList throws ClassCastException here.
    return (java.util.ArrayList) arguments.get("selectedDateTime");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("selectedDateTime")) {
      __result.putSerializable("selectedDateTime", (Serializable) arguments.get("selectedDateTime"));
    } else {
      __result.putSerializable("selectedDateTime", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    return arguments.equals(((DateMultiBottomSheetDialogFragmentArgs) o).arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "DateMultiBottomSheetDialogFragmentArgs{"
        + "selectedDateTime=" + getSelectedDateTime()
        + "}";
  }
}
