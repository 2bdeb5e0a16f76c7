package com.selritec.writing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.selritec.base.widget.SquareRelativeLayout;
import com.selritec.data.model.WritingPayChoosesBean;
import com.selritec.writing.R;

/**
 * Base type for one pay-choice tile. The square layout clPayChoosesPop is the binding's root view.
 */
public abstract class WriteItemWritingPayChoosesBinding extends ViewDataBinding {
  @NonNull
  public final SquareRelativeLayout clPayChoosesPop;

  @NonNull
  public final RImageView ivBottomSelect;

  @NonNull
  public final LinearLayoutCompat llBeanCountAll;

  @NonNull
  public final RTextView tvCountMoney;

  @NonNull
  public final RTextView tvCountMoneySymbol;

  /**
   * Set only through setChoosesBean in the subclass. A direct assignment triggers no rebind.
   */
  @Bindable
  protected WritingPayChoosesBean mChoosesBean;

  /**
   * The count text view at slot 2 has no field here; only the implementation holds it.
   */
  protected WriteItemWritingPayChoosesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SquareRelativeLayout clPayChoosesPop, RImageView ivBottomSelect,
      LinearLayoutCompat llBeanCountAll, RTextView tvCountMoney, RTextView tvCountMoneySymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPayChoosesPop = clPayChoosesPop;
    this.ivBottomSelect = ivBottomSelect;
    this.llBeanCountAll = llBeanCountAll;
    this.tvCountMoney = tvCountMoney;
    this.tvCountMoneySymbol = tvCountMoneySymbol;
  }

  public abstract void setChoosesBean(@Nullable WritingPayChoosesBean choosesBean);

  @Nullable
  public WritingPayChoosesBean getChoosesBean() {
    return mChoosesBean;
  }

  @NonNull
  public static WriteItemWritingPayChoosesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteItemWritingPayChoosesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates write_item_writing_pay_chooses with the given component.
    return ViewDataBinding.<WriteItemWritingPayChoosesBinding>inflateInternal(inflater, R.layout.write_item_writing_pay_chooses, root, attachToRoot, component);
  }

  @NonNull
  public static WriteItemWritingPayChoosesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteItemWritingPayChoosesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the root to a container.
    return ViewDataBinding.<WriteItemWritingPayChoosesBinding>inflateInternal(inflater, R.layout.write_item_writing_pay_chooses, null, false, component);
  }

  @NonNull
  public static WriteItemWritingPayChoosesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WriteItemWritingPayChoosesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from write_item_writing_pay_chooses.
    return (WriteItemWritingPayChoosesBinding)bind(component, view, R.layout.write_item_writing_pay_chooses);
  }
}
