package com.gartanor.iseasoftco.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * 日常费用申请详情布局的数据绑定实现 (由 DataBinderMapperImpl 按布局 tag 创建), 绑定方式见 SimpleBindingImpl
 */
public class ActivityCostApplyDayDetailsBindingImpl extends SimpleBindingImpl {
    public ActivityCostApplyDayDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
