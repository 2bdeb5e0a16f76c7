/*
 * Abstract binding type for ly_update_prompter. Besides the prompt's button, close views and
 * texts, it holds the two containers lyPrompt and lyProcess and the xupdate NumberProgressBar as
 * final fields set by a subclass constructor. Every inflate and bind overload funnels into
 * ViewDataBinding with R.layout.ly_update_prompter, and DataBinderMapperImpl then supplies
 * LyUpdatePrompterBindingImpl after checking the root's tag. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.selritec.supdate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.xuexiang.xupdate.widget.NumberProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selritec.supdate.R;

/**
 * Data-binding base for ly_update_prompter.xml: the views with ids, no variables. The concrete binding is
 * made from the layout id through the module's DataBinderMapperImpl.
 */
public abstract class LyUpdatePrompterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout lyProcess;

  @NonNull
  public final LinearLayout lyPrompt;

  @NonNull
  public final NumberProgressBar npbProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateInfo;

  /**
   * Takes the eight views in this parameter order, which the subclass maps from its own slot
   * numbers; _localFieldCount is 0 for this layout.
   */
  protected LyUpdatePrompterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, ImageView ivClose, LinearLayout llClose, LinearLayout lyProcess, LinearLayout lyPrompt, NumberProgressBar npbProgress, TextView tvTitle, TextView tvUpdateInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.lyProcess = lyProcess;
    this.lyPrompt = lyPrompt;
    this.npbProgress = npbProgress;
    this.tvTitle = tvTitle;
    this.tvUpdateInfo = tvUpdateInfo;
  }

  @NonNull
  public static LyUpdatePrompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root provides only
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyUpdatePrompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LyUpdatePrompterBinding>inflateInternal(inflater, R.layout.ly_update_prompter, root, attachToRoot, component);
  }

  @NonNull
  public static LyUpdatePrompterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LyUpdatePrompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the layout_ attributes of the root apply only after it is added
    // somewhere.
    return ViewDataBinding.<LyUpdatePrompterBinding>inflateInternal(inflater, R.layout.ly_update_prompter, null, false, component);
  }

  public static LyUpdatePrompterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LyUpdatePrompterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the mapper by this layout id. A root without a tag raises RuntimeException,
    // and a tag other than layout/ly_update_prompter_0 raises IllegalArgumentException.
    return (LyUpdatePrompterBinding)bind(component, view, R.layout.ly_update_prompter);
  }
}
