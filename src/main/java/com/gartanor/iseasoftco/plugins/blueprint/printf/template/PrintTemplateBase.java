/*
 * Builds fixed-width receipt text for a 48-column printer line and hands it to the print and
 * preview executors. A subclass's initWaitPrintContent calls addLine once per block, in order, and
 * execBluePrint and getWaitPrintTxt then give that same list to PrintBlueToothExec and
 * PrintPreviewExec. The static helpers pad and split text by the width StringUtil.getLength
 * reports, so a character may take more than one column. The base constructor only stores the
 * data, so each subclass sets its own fields first and then calls initWaitPrintContent itself.
 */
package com.gartanor.iseasoftco.plugins.blueprint.printf.template;

import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.blueprint.BluetoothService;
import com.gartanor.iseasoftco.plugins.blueprint.printf.PrintfContentBean;
import com.gartanor.iseasoftco.plugins.blueprint.printf.exec.PrintBlueToothExec;
import com.gartanor.iseasoftco.plugins.blueprint.printf.exec.PrintPreviewExec;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the record a subclass lays out; getmWaitPrintData returns the object given to the
 * constructor.
 */
public abstract class PrintTemplateBase<T> {
    private T mWaitPrintData;
    /**
     * Blocks in the order addLine received them; nothing here clears the list, so a second run of
     * initWaitPrintContent would print every block twice.
     */
    private List<PrintfContentBean> printfContetntList = new ArrayList<>();
    /**
     * Starts at 0 and is passed unchanged to the Bluetooth executor on every print.
     */
    private int parperFeed = 0;

    /**
     * 打印 横向 占数字的个数
     */
    private static int PRINT_SIZE = 48;

    public PrintTemplateBase(T waitPrintBean){
        this.mWaitPrintData = waitPrintBean;
    }

    /**
     * Must build every block through addLine; it runs from the subclass constructor, before either
     * print method can be called.
     */
    protected abstract void initWaitPrintContent();


    public void addLine(PrintfContentBean printContent) {
        printfContetntList.add(printContent);
    }

    /**
     * Builds a new executor on each call from the current list, so blocks added later are included
     * in the next print.
     */
    public void execBluePrint(BluetoothService mBluetoothService, int printNum) {
        PrintBlueToothExec  printBlueToothExec= new PrintBlueToothExec(mBluetoothService,printfContetntList);
        printBlueToothExec.execPrint(printNum,parperFeed);
    }

    /**
     * Uses the same block list as execBluePrint, so the preview matches what would be sent.
     */
    public String getWaitPrintTxt() {
        PrintPreviewExec printPreviewExec= new PrintPreviewExec(printfContetntList);
        return printPreviewExec.getPreviewStr();
    }

    public int getParperFeed() {
        return parperFeed;
    }

    /**
     * 设置打印后，纸剩余空间
     *
     * @param parperFeed
     */
    public void setParperFeed(int parperFeed) {
        this.parperFeed = parperFeed;
    }

    /**
     * A full line of PRINT_SIZE dashes with no newline; callers append "\n" themselves.
     */
    public String getSplistStr() {
        StringBuffer sb = new StringBuffer();
        int size = PRINT_SIZE;
        for (int i = 0; i < size; i++) {
            sb.append("-");
        }
        return sb.toString();
    }

    /**
     * Repeats sp PRINT_SIZE times, so a two-character sp gives a line twice as wide.
     */
    public String getSplistStr(String sp) {
        StringBuffer sb = new StringBuffer();
        int size = PRINT_SIZE;
        for (int i = 0; i < size; i++) {
            sb.append(sp);
        }
        return sb.toString();
    }

    /**
     * 打印分隔线
     *
     * @param placeholder
     * @return
     */
    public String getSplistStr(int placeholder) {
        StringBuffer sb = new StringBuffer();
        int size = PRINT_SIZE;
        for (int i = 0; i < size; i++) {
            sb.append("-");
        }
        return sb.toString();
    }

    /**
     * 计算长度 用空格填充至 PRINT_SIZE
     *
     * @return
     */
    public static String getBlankStr(String str) {
        // When the text is already PRINT_SIZE wide or wider, blFillSize is zero or negative and
        // the loop adds nothing.
        int LS = StringUtil.getLength(str);
        int blFillSize = PRINT_SIZE - LS;
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < blFillSize; i++) {
            sb.append(" ");
        }
        return sb.toString();
    }

    public static String getBlankCount(int count){
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < count; i++) {
            sb.append(" ");
        }
        return sb.toString();
    }

    /**
     * 两端对齐 中间用空格填充
     *
     * @param leftStr  左端文本
     * @param rightStr 右端文本
     * @return
     */
    public static String getTwoContent(String leftStr, String rightStr) {
        // Padding is measured on both texts together: "Total:" (6) and "12.50" (5) get 37 spaces,
        // filling 48 columns; if together they reach 48, they touch with no space.
        return new StringBuffer(leftStr).append(getBlankStr(leftStr + rightStr)).append(rightStr).append("\n").toString();
    }



    /**
     * 两均分 中间用空格填充
     *
     * @param leftStr  左端文本
     * @param rightStr 右端文本
     * @return
     */
    public static String geTwoHalf(String leftStr, String rightStr) {
        StringBuffer sb = new StringBuffer();
        // Each half is half the line: 24 for 48, 16 for 32. No newline is added, so callers append
        // one.
        int size32 = PRINT_SIZE == 32 ? 16 : 0;
        int size48 = PRINT_SIZE == 48 ? 24 : 0;
        size32 = size48 != 0 ? size48 : size32;
        int leftTxLegth = StringUtil.getLength(leftStr);
        int rightTxLegth = StringUtil.getLength(rightStr);
        // A text wider than its half gets no padding and pushes the right text past the middle.
        return sb.append(leftStr + blank(leftTxLegth, size32)).append(rightStr +blank(rightTxLegth, size32)).toString();
    }


    /**
     * 四等分 中间用空格填充
     *
     * @param name  名称
     * @param code 条码

     * @return
     */
    public static String getFourContent(String name, String code,String count,String money) {
        StringBuffer sb = new StringBuffer();
        // At 48 the four columns are 22, 10, 8 and 8 wide, together one full line; the money
        // column is right-aligned, the others left-aligned.
        int size58_1 = PRINT_SIZE == 32 ? 17 : 0; //名称
        int size80_1 = PRINT_SIZE == 48 ? 22 : 0; //名称
        size58_1 = size80_1 != 0 ? size80_1 : size58_1;

        int size58_2 = PRINT_SIZE == 32 ? 5 : 0;
        int size80_2 = PRINT_SIZE == 48 ? 10 : 0;
        size58_2 = size80_2 != 0 ? size80_2 : size58_2;

        int size58_3 = PRINT_SIZE == 32 ? 5 : 0;
        int size80_3 = PRINT_SIZE == 48 ? 8 : 0;
        size58_3 = size80_3 != 0 ? size80_3 : size58_3;

        int size58_4 = PRINT_SIZE == 32 ? 5 : 0;
        int size80_4 = PRINT_SIZE == 48 ? 8 : 0;
        size58_4 = size80_4 != 0 ? size80_4 : size58_4;


        int nameTxLegth = StringUtil.getLength(name);
        int codeTxLegth = StringUtil.getLength(code);
        int countTxLegth = StringUtil.getLength(count);
        int moneyTxLegth = StringUtil.getLength(money);

        // blank returns nothing for a negative count, so an over-wide field keeps its full text
        // and shifts the fields after it.
        sb.append(name +blank(nameTxLegth, size58_1));
        sb.append(code +blank(codeTxLegth, size58_2));
        sb.append(count +blank(countTxLegth, size58_3));
        sb.append(blank(moneyTxLegth, size58_4) + money);
        String content = sb.toString();
        int bytesLegth = StringUtil.getLength(content);
        // A row that fits gives exactly 48 and a remainder of 0, so it is returned as is.
        int blankPlace = bytesLegth % PRINT_SIZE;

        if (blankPlace != 0) {
            sb = new StringBuffer();
            // The extra spaces go after the name, so the rest of the row starts a new line. With a
            // 30-wide name the row is 30+10+8+8 = 56; 56 % 48 = 8 adds 40 spaces, making 96.
            sb.append(name +blank(nameTxLegth, size58_1) + getBlankCount(PRINT_SIZE-blankPlace));
            sb.append(code +blank(codeTxLegth, size58_2));
            sb.append(count +blank(countTxLegth, size58_3));
            sb.append(blank(moneyTxLegth, size58_4) + money );
            content = sb.toString();
        }

        int size = StringUtil.getLength(content);

        if (size > PRINT_SIZE) {
            //多行
            int line = size / PRINT_SIZE - 1;
            if (line < 1) {
                return content;
            }
            for (int i = line - 1; i >= 0; i--) {
                int pos = i + 1;
                try {
                    // Breaks are inserted into sb from the last one back, so the text before
                    // each break is still the same as in content.
                    int index = getLegthStr(sb, pos * PRINT_SIZE);
                    // The newline goes after the character that completes this line's
                    // PRINT_SIZE-th column, followed by one space.
                    sb.insert(index + 1, "\n ");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // content is rebuilt from sb here. In both branches above, sb held the same text as
            // content before the breaks went in.
            content = sb.toString();
            for (int i = 0; i < line; i++) {
                // Removes one space after each inserted break. In the 96-wide example that space
                // is the one inserted with the break, so the second line holds the original columns 48 to 95.
                content = content.replaceFirst("\n ", "\n");
            }
        }
        return content;
    }


    /**
     * 三等分 中间用空格填充
     *
     * @param code  商品条码
     * @param count 数量
     * @param money 小计
     * @return
     */
    public static String getThreeContent(String code, String count, String money) {
        // At 48 the columns are 22, 13 and 13 wide, all left-aligned, so money sits at the left of
        // its column here.
        StringBuffer sb = new StringBuffer();
        int size58_1 = PRINT_SIZE == 32 ? 16 : 0; //条码
        int size80_1 = PRINT_SIZE == 48 ? 22 : 0; //条码
        size58_1 = size80_1 != 0 ? size80_1 : size58_1;

        int size58_2 = PRINT_SIZE == 32 ? 8 : 0;
        int size80_2 = PRINT_SIZE == 48 ? 13 : 0;
        size58_2 = size80_2 != 0 ? size80_2 : size58_2;

        int size58_3 = PRINT_SIZE == 32 ? 8 : 0;
        int size80_3 = PRINT_SIZE == 48 ? 13 : 0;
        size58_3 = size80_3 != 0 ? size80_3 : size58_3;

        int codeTxLegth = StringUtil.getLength(code);
        int countTxLegth = StringUtil.getLength(count);
        int moneyTxLegth = StringUtil.getLength(money);

        sb.append(code +  blank(codeTxLegth, size58_1));
        sb.append(count + blank(countTxLegth, size58_2));
        sb.append(money + blank(moneyTxLegth, size58_3));
        String content = sb.toString();
        int bytesLegth = StringUtil.getLength(content);
        int blankPlace = bytesLegth % PRINT_SIZE;

        // As in getFourContent, the spaces after the first field move the other fields onto a
        // following line.
        if (blankPlace != 0) {
            sb = new StringBuffer();
            sb.append(code + blank(codeTxLegth, size58_1) + getBlankCount(PRINT_SIZE-blankPlace) );
            sb.append(count + blank(countTxLegth, size58_2));
            sb.append(money +blank(moneyTxLegth, size58_3) );
            content = sb.toString();
        }

        int size = StringUtil.getLength(content);

        if (size > PRINT_SIZE) {
            //多行
            int line = size / PRINT_SIZE - 1;
            if (line < 1) {
                return content;
            }
            // Breaks go in from the first one onward, each placed before the character found at
            // pos * PRINT_SIZE columns of the current sb.
            for (int i = 0; i < line; i++) {
                int pos = i + 1;
                try {
                    int index = getLegthStr(sb, pos * PRINT_SIZE);
                    sb.insert(index, "\n");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            content = sb.toString();
            for (int i = 0; i < line; i++) {
                // Removes one space that follows a break, once for each break.
                content = content.replaceFirst("\n ", "\n");
            }
        }
        return content;
    }

    /**
     * 其长度要求为长度字节 计算 在字符串里面占的字符位数
     *
     * @param exBu
     * @param len
     * @return
     */
    private static int getLegthStr(StringBuffer exBu, int len) {
        // Returns the index of the character whose prefix reaches exactly len columns. When a wide
        // character straddles the boundary, returns the index of the character before it. Returns 0
        // when the text is narrower than len. The prefix is rescanned for every index.
        for (int i = 0; i < exBu.length(); i++) {
            //取 字符内的 字节长度
            int occLen = StringUtil.getLength(exBu.substring(0, i + 1));
            if (occLen == len) {
                return i;
            }
            if (occLen > len) {
                return i - 1;
            }
        }
        return 0;
    }

    private static String blank(int txLength, int fill) {
        // A text as wide as fill or wider gives a count of zero or less and an empty result.
        int blankcount = fill - txLength;
        StringBuffer blank = new StringBuffer();
        for (int i = 0; i < blankcount; i++) {
            blank.append(" ");
        }
        return blank.toString();
    }

    public T getmWaitPrintData() {
        return mWaitPrintData;
    }


}
