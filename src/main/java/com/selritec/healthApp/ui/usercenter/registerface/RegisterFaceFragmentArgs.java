/*
 * Carries the single required navigation argument instId, a non-null String, for the register-face
 * screen. fromBundle reads and checks it from a Bundle, and toBundle writes it back under the same
 * key. Builder creates or edits the value before build() copies it into a new immutable arguments
 * object. equals and hashCode compare only instId, so two objects with the same id are equal.
 */
package com.selritec.healthApp.ui.usercenter.registerface;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RegisterFaceFragmentArgs implements NavArgs {
  /**
   * The map is raw and keyed by argument name; the getters cast its values back to String.
   */
  private final HashMap arguments = new HashMap();

  private RegisterFaceFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RegisterFaceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Throws IllegalArgumentException in two cases: when the key is absent, since there is no
   * default, and when it is present but maps to null. The result therefore always holds a non-null
   * instId.
   */
  public static RegisterFaceFragmentArgs fromBundle(Bundle bundle) {
    RegisterFaceFragmentArgs __result = new RegisterFaceFragmentArgs();
    // The Bundle then resolves its stored values against this class's loader.
    bundle.setClassLoader(RegisterFaceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("instId")) {
      String instId;
      instId = bundle.getString("instId");
      if (instId == null) {
        throw new IllegalArgumentException("Argument \"instId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("instId", instId);
    } else {
      throw new IllegalArgumentException("Required argument \"instId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getInstId() {
    return (String) arguments.get("instId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only if present; for objects from fromBundle or Builder it always is.
    if (arguments.containsKey("instId")) {
      String instId = (String) arguments.get("instId");
      __result.putString("instId", instId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RegisterFaceFragmentArgs that = (RegisterFaceFragmentArgs) object;
    // The first check handles the case where one side holds the key and the other does not, even
    // when the values would both read as null.
    if (arguments.containsKey("instId") != that.arguments.containsKey("instId")) {
      return false;
    }
    if (getInstId() != null ? !getInstId().equals(that.getInstId()) : that.getInstId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, an instId hashing to 5 gives 31 * 1 + 5 = 36, and a null instId gives 31.
    result = 31 * result + (getInstId() != null ? getInstId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegisterFaceFragmentArgs{"
        + "instId=" + getInstId()
        + "}";
  }

  /**
   * Holds its own map of arguments. build() copies that map, so calling setInstId after build()
   * leaves objects already built unchanged.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(RegisterFaceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String instId) {
      if (instId == null) {
        throw new IllegalArgumentException("Argument \"instId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instId", instId);
    }

    public RegisterFaceFragmentArgs build() {
      RegisterFaceFragmentArgs result = new RegisterFaceFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null like the constructor does and returns this so calls can be chained.
     */
    public Builder setInstId(String instId) {
      if (instId == null) {
        throw new IllegalArgumentException("Argument \"instId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instId", instId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getInstId() {
      return (String) arguments.get("instId");
    }
  }
}
