package com.gartanor.iseasoftco.app.colleagues.view.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import com.gartanor.iseasoftco.app.colleagues.view.bean.EmojiDataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情: 同事圈用系统 emoji 字符作表情, 面板列出它们, 文字中的表情原样显示
 */
public class FaceMaster {
    private static final int[] EMOJI = {0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609,
            0x1F60A, 0x1F60B, 0x1F60D, 0x1F618, 0x1F61C, 0x1F61D, 0x1F62D, 0x1F631, 0x1F44D, 0x1F44F, 0x1F64F,
            0x1F4AA, 0x1F389, 0x2764, 0x1F339, 0x1F525};
    private static FaceMaster instance;
    private final List<EmojiDataSource> photoList = new ArrayList<>();

    private FaceMaster() {
        for (int code : EMOJI) {
            photoList.add(new EmojiDataSource(new String(Character.toChars(code)), 0));
        }
    }

    public static synchronized FaceMaster getInstace(Context context) {
        if (instance == null) {
            instance = new FaceMaster();
        }
        return instance;
    }

    public List<EmojiDataSource> getPhotoList() {
        return new ArrayList<>(photoList);
    }

    public Typeface getTypeface() {
        return Typeface.DEFAULT;
    }

    /**
     * 返回可显示的文字: 已有样式 (style) 时用它, 否则用 message
     */
    public SpannableStringBuilder matchFaceToMessage(String message, SpannableStringBuilder style) {
        return style != null ? style : new SpannableStringBuilder(message == null ? "" : message);
    }
}
