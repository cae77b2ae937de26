/*
 * Reads the user item edit screen's navigation Bundle into a name-keyed map and exposes the
 * optional UserItemVo stored under "userItemVo". equals, hashCode and toString all go through
 * getUserItemVo.
 */
package com.melnoro.work.overtime.record.ui.item;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.melnoro.work.overtime.record.domain.vo.UserItemVo;

import java.io.Serializable;
import java.util.HashMap;

public class UserItemEditFragmentArgs implements NavArgs {
  /**
   * fromBundle always stores "userItemVo", as null when it is absent; the map constructor copies
   * exactly the caller's keys.
   */
  public final HashMap argValues = new HashMap();

  private UserItemEditFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserItemEditFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserItemEditFragmentArgs __result = new UserItemEditFragmentArgs();
    // Lets the Bundle resolve the app's UserItemVo class when unparceling it.
    bundle.setClassLoader(UserItemEditFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("userItemVo")) {
      // Rejects the read before touching the value if UserItemVo is neither Parcelable nor
      // Serializable.
      if (!Parcelable.class.isAssignableFrom(UserItemVo.class) &&!Serializable.class.isAssignableFrom(UserItemVo.class)) {
        throw new UnsupportedOperationException(UserItemVo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      UserItemVo userItemVo = (UserItemVo) bundle.get("userItemVo");
      __result.argValues.put("userItemVo", userItemVo);
    } else {
      // A missing argument becomes an explicit null entry rather than an absent key.
      __result.argValues.put("userItemVo", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public UserItemVo getUserItemVo() {
    return (UserItemVo) argValues.get("userItemVo");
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
    UserItemEditFragmentArgs that = (UserItemEditFragmentArgs)object;
    // A null value stored under the key is not equal to having no key at all, yet both hash to 31,
    // since hashCode looks only at the value.
    if (argValues.containsKey("userItemVo") != that.argValues.containsKey("userItemVo")) {
      return false;
    }
    if (getUserItemVo() != null ? !getUserItemVo().equals(that.getUserItemVo()) : that.getUserItemVo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUserItemVo() != null ? getUserItemVo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserItemEditFragmentArgs{"
        + "userItemVo=" + getUserItemVo()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public UserItemEditFragmentArgs(HashMap map) {
    // Takes the caller's entries as given, with no type or null checks; getUserItemVo casts them
    // when it reads them.
    argValues.putAll(map);
  }
}
