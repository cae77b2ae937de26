/*
 * Holds five arguments for a text-input destination, four strings plus the int inputType, in a raw
 * HashMap keyed by name. Instances come from fromBundle or from the nested Builder, whose map the
 * public constructor copies. toBundle writes back only the keys that are present, and equals and
 * hashCode compare the maps.
 */
package com.melnoro.work.overtime.record.ui.input;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the destination, read from and written to its Bundle. Required: name, hint, inputType, title, target; fromBundle throws for the first one missing.
 */
public class InputTextFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private InputTextFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public InputTextFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so setting more values on a Builder after build() does not change
    // an instance already built.
    arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static InputTextFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InputTextFragmentArgs __result = new InputTextFragmentArgs();
    bundle.setClassLoader(InputTextFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("name")) {
      __result.arguments.put("name", bundle.getString("name"));
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("hint")) {
      __result.arguments.put("hint", bundle.getString("hint"));
    } else {
      throw new IllegalArgumentException("Required argument \"hint\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("inputType")) {
      // Stored boxed as an Integer; getInputType and toBundle unbox it.
      __result.arguments.put("inputType", bundle.getInt("inputType"));
    } else {
      throw new IllegalArgumentException("Required argument \"inputType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      __result.arguments.put("title", bundle.getString("title"));
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("target")) {
      __result.arguments.put("target", bundle.getString("target"));
    } else {
      throw new IllegalArgumentException("Required argument \"target\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getHint() {
    return (String) arguments.get("hint");
  }

  @SuppressWarnings("unchecked")
  public int getInputType() {
    // Unboxes the stored Integer. An instance whose map has no inputType, or holds it as null,
    // throws NullPointerException here, and toString does too because it calls this getter.
    return (int) (Integer) arguments.get("inputType");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTarget() {
    return (String) arguments.get("target");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is copied only when present, with no defaults. For example, a Bundle from an
    // instance built with only setName fails fromBundle at hint.
    if (arguments.containsKey("name")) {
      __result.putString("name", (String) arguments.get("name"));
    }
    if (arguments.containsKey("hint")) {
      __result.putString("hint", (String) arguments.get("hint"));
    }
    if (arguments.containsKey("inputType")) {
      // Same unboxing as getInputType: an entry that is present but null throws
      // NullPointerException.
      __result.putInt("inputType", (int) (Integer) arguments.get("inputType"));
    }
    if (arguments.containsKey("title")) {
      __result.putString("title", (String) arguments.get("title"));
    }
    if (arguments.containsKey("target")) {
      __result.putString("target", (String) arguments.get("target"));
    }
    return __result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    // A key holding null is not the same as a missing key. A Builder that called setHint(null)
    // gives an instance unequal to one that never called setHint.
    return arguments.equals(((InputTextFragmentArgs) o).arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "InputTextFragmentArgs{"
        + "name=" + getName() + ", hint=" + getHint() + ", inputType=" + getInputType() + ", title=" + getTitle() + ", target=" + getTarget()
        + "}";
  }

  /**
   * Collects arguments through chained setters. Nothing is checked, so build() can return an
   * instance missing required keys, which toBundle then omits.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setName(@Nullable String name) {
      // A later call overwrites the earlier value for the same key.
      arguments.put("name", name);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setHint(@Nullable String hint) {
      arguments.put("hint", hint);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setInputType(int inputType) {
      // Autoboxed to Integer, matching what fromBundle stores, so instances from either path
      // compare equal for the same number.
      arguments.put("inputType", inputType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setTitle(@Nullable String title) {
      arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setTarget(@Nullable String target) {
      arguments.put("target", target);
      return this;
    }

    @NonNull
    public InputTextFragmentArgs build() {
      // The constructor copies the Builder's map, so one Builder can build several instances, and
      // later setters affect only later builds.
      return new InputTextFragmentArgs(arguments);
    }
  }
}
