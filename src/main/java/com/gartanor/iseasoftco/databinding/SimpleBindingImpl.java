package com.gartanor.iseasoftco.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 手写的数据绑定实现 (不运行 data binding 编译器): 保存变量 data / bean (BR 1 / 2),
 * 执行绑定时把布局中 tag 为 "data.字段名" 或 "bean.字段名" 的 TextView 设为该字段的值
 */
public class SimpleBindingImpl extends ViewDataBinding {
    public static final int BR_DATA = 1;
    public static final int BR_BEAN = 2;
    private Object data;
    private Object bean;
    private boolean dirty = true;

    public SimpleBindingImpl(@Nullable DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
        invalidateAll();
    }

    public Object getBean() {
        return bean;
    }

    public void setBean(Object bean) {
        this.bean = bean;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == BR_DATA) {
            setData(variable);
            return true;
        } else if (variableId == BR_BEAN) {
            setBean(variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        bindTexts(getRoot());
    }

    private void bindTexts(View view) {
        Object tag = view.getTag();
        if (view instanceof TextView && tag instanceof String) {
            String path = (String) tag;
            Object source = path.startsWith("data.") ? data : path.startsWith("bean.") ? bean : null;
            if (source != null) {
                Object value = readValue(source, path.substring(path.indexOf('.') + 1));
                ((TextView) view).setText(value == null ? "" : String.valueOf(value));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) bindTexts(group.getChildAt(i));
        }
    }

    /** 读取字段: JSON 记录取同名的值; 否则先找 getXxx() 方法, 再找同名字段 */
    static Object readValue(Object source, String name) {
        if (source instanceof JsonObject) {
            JsonElement e = ((JsonObject) source).get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        try {
            Method m = source.getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
            return m.invoke(source);
        } catch (Exception ignored) {
        }
        for (Class<?> c = source.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(source);
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
