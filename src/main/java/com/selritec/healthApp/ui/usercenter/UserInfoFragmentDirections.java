/*
 * Builds the Navigation component actions that lead away from the user-info screen. Six actions
 * carry no arguments and only wrap a resource ID in ActionOnlyNavDirections. The seventh, to the
 * face-registration screen, carries a required instId string. A caller passes the returned
 * NavDirections to a NavController, which reads getActionId and getArguments to move to the target
 * and pass the data on.
 */
package com.selritec.healthApp.ui.usercenter;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.selritec.healthApp.R;

import java.util.HashMap;

public class UserInfoFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated; only its static methods are
   * used.
   */
  private UserInfoFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToDetailNat() {
    return new ActionOnlyNavDirections(R.id.action_to_detail_nat);
  }

  @NonNull
  public static NavDirections actionToDetailVaccine() {
    return new ActionOnlyNavDirections(R.id.action_to_detail_vaccine);
  }

  @NonNull
  public static NavDirections actionToDetailPersons() {
    return new ActionOnlyNavDirections(R.id.action_to_detail_persons);
  }

  @NonNull
  public static NavDirections actionToDetailSub() {
    return new ActionOnlyNavDirections(R.id.action_to_detail_sub);
  }

  @NonNull
  public static NavDirections actionToDetailCustomerCenter() {
    return new ActionOnlyNavDirections(R.id.action_to_detail_customer_center);
  }

  @NonNull
  public static NavDirections actionToSettings() {
    return new ActionOnlyNavDirections(R.id.action_to_settings);
  }

  /**
   * The only way to build this action from outside, because its constructor is private, so instId
   * is always set at creation.
   */
  @NonNull
  public static ActionInspectionUserinfoToRegisterFaceFragment actionInspectionUserinfoToRegisterFaceFragment(
      @NonNull String instId) {
    return new ActionInspectionUserinfoToRegisterFaceFragment(instId);
  }

  public static class ActionInspectionUserinfoToRegisterFaceFragment implements NavDirections {
    /**
     * Raw map of arguments keyed by name. Only "instId" is stored, and both the constructor and
     * setInstId reject null, so the stored value is never null.
     */
    private final HashMap arguments = new HashMap();

    private ActionInspectionUserinfoToRegisterFaceFragment(@NonNull String instId) {
      // @NonNull is only a hint to tools and does not stop null at runtime, so this check enforces
      // it.
      if (instId == null) {
        throw new IllegalArgumentException("Argument \"instId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("instId", instId);
    }

    @NonNull
    public ActionInspectionUserinfoToRegisterFaceFragment setInstId(@NonNull String instId) {
      if (instId == null) {
        throw new IllegalArgumentException("Argument \"instId\" is marked as non-null but was passed a null value.");
      }
      // Replaces the earlier value under the same key and returns this, so calls can be chained.
      this.arguments.put("instId", instId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so changing it later does not touch the stored
      // arguments. The key "instId" must match the name the destination reads.
      Bundle __result = new Bundle();
      if (arguments.containsKey("instId")) {
        String instId = (String) arguments.get("instId");
        __result.putString("instId", instId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_inspection_userinfo_to_registerFaceFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getInstId() {
      return (String) arguments.get("instId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInspectionUserinfoToRegisterFaceFragment that = (ActionInspectionUserinfoToRegisterFaceFragment) object;
      // Two actions are equal only when their key presence, their instId value and their action ID
      // all match.
      if (arguments.containsKey("instId") != that.arguments.containsKey("instId")) {
        return false;
      }
      if (getInstId() != null ? !getInstId().equals(that.getInstId()) : that.getInstId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses the usual 31 multiplier over instId and the action ID, matching the fields that
      // equals compares. For example, an instId hash of 7 and an action ID of 100 give
      // (31*1+7)*31+100 = 1278.
      result = 31 * result + (getInstId() != null ? getInstId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces, for example,
      // "ActionInspectionUserinfoToRegisterFaceFragment(actionId=<id>){instId=abc}", meant for
      // logs.
      return "ActionInspectionUserinfoToRegisterFaceFragment(actionId=" + getActionId() + "){"
          + "instId=" + getInstId()
          + "}";
    }
  }
}
