/*
 * Reads the item list screen's navigation Bundle into a name-keyed map and exposes the optional
 * AddItemEvent stored under "itemParam". Instances come from fromBundle or from a caller's map,
 * and equals, hashCode and toString all read through getItemParam.
 */
package com.melnoro.work.overtime.record.ui.item;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.work.overtime.record.domain.event.AddItemEvent;

import java.io.Serializable;
import java.util.HashMap;

public class ItemListFragmentArgs implements NavArgs {
  /**
   * Argument values keyed by name. fromBundle puts "itemParam" even when it is null, while the map
   * constructor copies exactly the caller's keys.
   */
  public final HashMap argValues = new HashMap();

  private ItemListFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ItemListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ItemListFragmentArgs __result = new ItemListFragmentArgs();
    // Sets the class loader so the Bundle can unparcel the app's own AddItemEvent class.
    bundle.setClassLoader(ItemListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("itemParam")) {
      if (!Parcelable.class.isAssignableFrom(AddItemEvent.class) &&!Serializable.class.isAssignableFrom(AddItemEvent.class)) {
        throw new UnsupportedOperationException(AddItemEvent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      AddItemEvent itemParam = (AddItemEvent) bundle.get("itemParam");
      __result.argValues.put("itemParam", itemParam);
    } else {
      // A missing argument becomes an explicit null entry, so getItemParam returns null instead of
      // failing.
      __result.argValues.put("itemParam", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public AddItemEvent getItemParam() {
    return (AddItemEvent) argValues.get("itemParam");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ItemListFragmentArgs that = (ItemListFragmentArgs)object;
    // Key presence is compared separately. An instance from fromBundle with a null value is not
    // equal to one built from an empty map, though both getters return null and both hash to 31.
    if (argValues.containsKey("itemParam") != that.argValues.containsKey("itemParam")) {
      return false;
    }
    if (getItemParam() != null ? !getItemParam().equals(that.getItemParam()) : that.getItemParam() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field this is 31 plus the item's hash, so a null item gives 31.
    result = 31 * result + (getItemParam() != null ? getItemParam().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemListFragmentArgs{"
        + "itemParam=" + getItemParam()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public ItemListFragmentArgs(HashMap map) {
    argValues.putAll(map);
  }
}
