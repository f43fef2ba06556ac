package com.gartanor.iseasoftco.plugins.blueprint.printf.exec;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.gartanor.iseasoftco.plugins.blueprint.BluetoothService;
import com.gartanor.iseasoftco.plugins.blueprint.printf.PrintfContentBean;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.List;

/**
 * 把打印内容块转成 ESC/POS 指令 (GBK 文字、对齐、倍宽倍高、加粗、位图、二维码) 经蓝牙发给打印机,
 * 打印 printNum 份, 每份后走纸 parperFeed 行.
 */
public class PrintBlueToothExec {
    private final BluetoothService mService;
    private final List<PrintfContentBean> mContents;

    public PrintBlueToothExec(BluetoothService service, List<PrintfContentBean> contents) {
        this.mService = service;
        this.mContents = contents;
    }

    public boolean execPrint(int printNum, int parperFeed) {
        if (mService == null) return false;
        byte[] one = buildBytes(mContents, parperFeed);
        boolean ok = true;
        for (int i = 0; i < Math.max(1, printNum); i++) {
            ok &= mService.write(one);
        }
        return ok;
    }

    public static byte[] buildBytes(List<PrintfContentBean> contents, int parperFeed) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Charset gbk = Charset.forName("GBK");
        write(out, 0x1B, 0x40);
        if (contents != null) {
            for (PrintfContentBean c : contents) {
                int align = c.getmAlign() == PrintfContentBean.Align.center ? 1 : c.getmAlign() == PrintfContentBean.Align.right ? 2 : 0;
                write(out, 0x1B, 0x61, align);
                switch (c.getType()) {
                    case cmd:
                        if (c.getBytes() != null) out.write(c.getBytes(), 0, c.getBytes().length);
                        break;
                    case img:
                        if (c.getBitmap() != null) writeBitmap(out, c.getBitmap());
                        break;
                    case code:
                        writeQr(out, c.getContent() == null ? "" : c.getContent(), gbk);
                        break;
                    case text:
                    default:
                        int w = PrintfContentBean.getFontSizeIndex(c.getmFontW());
                        int h = PrintfContentBean.getFontSizeIndex(c.getmFontH());
                        write(out, 0x1D, 0x21, (w << 4) | h);
                        write(out, 0x1B, 0x45, c.isTextBold() ? 1 : 0);
                        byte[] text = (c.getContent() == null ? "" : c.getContent()).getBytes(gbk);
                        out.write(text, 0, text.length);
                        write(out, 0x1D, 0x21, 0);
                        write(out, 0x1B, 0x45, 0);
                        break;
                }
            }
        }
        write(out, 0x1B, 0x61, 0);
        write(out, 0x1B, 0x64, Math.max(0, Math.min(255, parperFeed)));
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, int... b) {
        for (int x : b) out.write(x);
    }

    /** GS v 0 光栅位图 (宽度取 8 的倍数, 灰度阈值 128) */
    private static void writeBitmap(ByteArrayOutputStream out, Bitmap bmp) {
        int width = (bmp.getWidth() + 7) / 8 * 8;
        int height = bmp.getHeight();
        int bytesPerRow = width / 8;
        write(out, 0x1D, 0x76, 0x30, 0, bytesPerRow & 0xFF, (bytesPerRow >> 8) & 0xFF, height & 0xFF, (height >> 8) & 0xFF);
        for (int y = 0; y < height; y++) {
            for (int bx = 0; bx < bytesPerRow; bx++) {
                int v = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = bx * 8 + bit;
                    if (x < bmp.getWidth()) {
                        int p = bmp.getPixel(x, y);
                        int gray = (Color.red(p) * 30 + Color.green(p) * 59 + Color.blue(p) * 11) / 100;
                        if (Color.alpha(p) > 128 && gray < 128) v |= 0x80 >> bit;
                    }
                }
                out.write(v);
            }
        }
        write(out, 0x0A);
    }

    /** GS ( k 二维码 */
    private static void writeQr(ByteArrayOutputStream out, String content, Charset cs) {
        byte[] data = content.getBytes(cs);
        int len = data.length + 3;
        write(out, 0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, 0x06);
        write(out, 0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, 0x30);
        write(out, 0x1D, 0x28, 0x6B, len & 0xFF, (len >> 8) & 0xFF, 0x31, 0x50, 0x30);
        out.write(data, 0, data.length);
        write(out, 0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30);
        write(out, 0x0A);
    }
}
