package com.gartanor.iseasoftco.plugins.blueprint.printf.exec;

import com.gartanor.iseasoftco.plugins.blueprint.printf.PrintfContentBean;

import java.util.List;

/**
 * 打印预览: 把文字块按顺序拼成 HTML 片段 (居中/加粗/放大按块设置, 等宽字体保留空格), 供预览页的 WebView 显示.
 */
public class PrintPreviewExec {
    private final List<PrintfContentBean> mContents;

    public PrintPreviewExec(List<PrintfContentBean> contents) {
        this.mContents = contents;
    }

    public String getPreviewStr() {
        StringBuilder sb = new StringBuilder("<div style=\"font-family:monospace;white-space:pre;font-size:12px\">");
        if (mContents != null) {
            for (PrintfContentBean c : mContents) {
                if (c.getType() != PrintfContentBean.Type.text && c.getType() != PrintfContentBean.Type.code) continue;
                String align = c.getmAlign() == PrintfContentBean.Align.center ? "center" : c.getmAlign() == PrintfContentBean.Align.right ? "right" : "left";
                int size = 12 + 6 * PrintfContentBean.getFontSizeIndex(c.getmFontH());
                sb.append("<div style=\"text-align:").append(align).append(";font-size:").append(size).append("px;")
                        .append(c.isTextBold() ? "font-weight:bold;" : "").append("\">")
                        .append(escape(c.getContent() == null ? "" : c.getContent()).replace("\n", "<br/>"))
                        .append("</div>");
            }
        }
        return sb.append("</div>").toString();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
