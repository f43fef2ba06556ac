package com.gartanor.iseasoftco.plugins.skuDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 规格组合计算: 把每个 SKU id ("商品id_值id_值id") 拆开, 生成其所有非空子组合 (保持原顺序, 以 "_" 连接),
 * 每个子组合的库存为包含它的 SKU 库存之和, 价格取其中最低价.
 */
public class SkuUtils {
    public static Map<String, BaseSkuModel> skuCollection(Map<String, BaseSkuModel> stocks) {
        Map<String, BaseSkuModel> result = new HashMap<>();
        for (Map.Entry<String, BaseSkuModel> e : stocks.entrySet()) {
            String[] parts = e.getKey().split("_");
            int n = Math.min(parts.length, 16);
            for (int mask = 1; mask < (1 << n); mask++) {
                List<String> sub = new ArrayList<>();
                for (int i = 0; i < n; i++) if ((mask & (1 << i)) != 0) sub.add(parts[i]);
                String key = join(sub);
                BaseSkuModel m = result.get(key);
                if (m == null) {
                    result.put(key, new BaseSkuModel(e.getValue().getPrice(), e.getValue().getStock()));
                } else {
                    m.setStock(m.getStock() + e.getValue().getStock());
                    m.setPrice(Math.min(m.getPrice(), e.getValue().getPrice()));
                }
            }
        }
        return result;
    }

    public static String join(List<String> ids) {
        StringBuilder sb = new StringBuilder();
        for (String s : ids) {
            if (sb.length() > 0) sb.append("_");
            sb.append(s);
        }
        return sb.toString();
    }
}
