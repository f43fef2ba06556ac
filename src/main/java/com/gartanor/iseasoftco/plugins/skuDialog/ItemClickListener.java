package com.gartanor.iseasoftco.plugins.skuDialog;

import com.gartanor.iseasoftco.plugins.skuDialog.adapter.SkuAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 规格标签点击: 在本规格项里单选/取消, 然后按已选组合重新判断所有规格值能否再选 (组合存在;
 * activityType 1、4 以外还要求有库存), 最后通知 OnSkuItemListener 刷新价格库存.
 */
public class ItemClickListener implements SkuAdapter.OnClickListener {
    private final UiData mUiData;
    private final SkuAdapter mAdapter;
    private final int activityType;
    private BottomProductDialog.OnSkuItemListener onSkuItemListener;

    public ItemClickListener(UiData uiData, SkuAdapter adapter, int activityType) {
        this.mUiData = uiData;
        this.mAdapter = adapter;
        this.activityType = activityType;
    }

    public void setOnSkuItemListener(BottomProductDialog.OnSkuItemListener listener) {
        this.onSkuItemListener = listener;
    }

    @Override
    public void onItemClickListener(int position) {
        List<ProductModel.AttributesEntity.AttributeMembersEntity> members = mAdapter.getAttributeMembersEntities();
        if (position < 0 || position >= members.size()) return;
        ProductModel.AttributesEntity.AttributeMembersEntity clicked = members.get(position);
        if (clicked.getStatus() == 2) return;
        List<ProductModel.AttributesEntity.AttributeMembersEntity> selected = mUiData.getSelectedEntities();
        if (clicked.getStatus() == 1) {
            clicked.setStatus(0);
            selected.remove(clicked);
        } else {
            for (ProductModel.AttributesEntity.AttributeMembersEntity m : members) {
                if (m.getStatus() == 1) {
                    m.setStatus(0);
                    selected.remove(m);
                }
            }
            clicked.setStatus(1);
            selected.add(clicked);
        }
        refreshStatus();
        for (SkuAdapter a : mUiData.getAdapters()) a.notifyDataSetChanged();
        if (onSkuItemListener != null) onSkuItemListener.OnSkuItemClick(mUiData);
    }

    private void refreshStatus() {
        List<ProductModel.AttributesEntity.AttributeMembersEntity> selected = mUiData.getSelectedEntities();
        for (SkuAdapter a : mUiData.getAdapters()) {
            for (ProductModel.AttributesEntity.AttributeMembersEntity m : a.getAttributeMembersEntities()) {
                if (m.getStatus() == 1) continue;
                List<ProductModel.AttributesEntity.AttributeMembersEntity> combo = new ArrayList<>();
                for (ProductModel.AttributesEntity.AttributeMembersEntity s : selected) {
                    if (s.getAttributeGroupId() != m.getAttributeGroupId()) combo.add(s);
                }
                combo.add(m);
                Collections.sort(combo, (x, y) -> x.getAttributeGroupId() - y.getAttributeGroupId());
                List<String> ids = new ArrayList<>();
                for (ProductModel.AttributesEntity.AttributeMembersEntity c : combo) ids.add(c.getAttributeMemberId() + "");
                BaseSkuModel model = mUiData.getResult().get(SkuUtils.join(ids));
                boolean ok = model != null && (activityType == 1 || activityType == 4 || model.getStock() > 0);
                m.setStatus(ok ? 0 : 2);
            }
        }
    }
}
